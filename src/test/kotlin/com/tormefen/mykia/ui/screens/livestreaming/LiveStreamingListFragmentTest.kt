/*
 * Tests the live streaming list, reached from the home's bottom-bar menu after signing in an owner
 * and seeding rows in the store's vc.liveStreams table. The first test joins today's stream and
 * checks the web view's address, then goes back to the list and checks its date range and Back.
 * The second seeds streams at several day offsets and checks which are listed, and in what order
 * the page reads. Each check polls with idleUntil, because the screens load from the store without
 * blocking the test.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.videoconsultation.showsRowsWhole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The owner's live streams are listed; joining an active one opens its link. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamingListFragmentTest {

    @Test
    fun activeStreamIsListedAndJoinedByLink() {
        val me = HomeTestUser.signIn("9140000201", "VC14VIN0000000201")
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        HomeTestUser.store.add("vc.liveStreams", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt); addProperty("ro_no", "RO14201"); addProperty("ro_status", "O")
            addProperty("dlr_name", "Vc Motors"); addProperty("sa_name", "Ravi Vc"); addProperty("start_date", "$today 10:00:00")
            addProperty("start_time", "$today 10:00:00"); addProperty("end_time", "$today 10:30:00")
            addProperty("url_link", "http://streams.example/ls/RO14201")
        })
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_live_streaming)
        // Looks up the first row's holder again on every call, since the list is rebuilt after
        // going back and a holder kept from before would no longer be on screen.
        val row = { home.findViewById<RecyclerView>(R.id.rv_video_consultation).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        assertEquals("Vc Motors", row()!!.itemView.findViewById<TextView>(R.id.dealer_name).text.toString())
        home.tap(R.id.btn_join_live_streaming)

        assertTrue(idleUntil { home.findViewById<WebView>(R.id.ls_join_webview) != null })
        // The store holds the link with http, but the assertion expects the web view to have
        // loaded its https form.
        assertEquals("https://streams.example/ls/RO14201", shadowOf(home.findViewById<WebView>(R.id.ls_join_webview)).lastLoadedUrl)

        // back on the list, its range still reads From today To 30 days on
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { row() != null })
        // Counts days from the calendar: day(30) is thirty days after today, written with English
        // month names so it matches the labels the screen shows.
        val day = { plus: Int -> SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DATE, plus) }.time) }
        // beside reads the text next to each label, so From must read today and To thirty days on.
        assertEquals(listOf(day(0), day(30)), listOf("From", "To").map { home.beside(it) })
        // its Back leaves the list (no second, unused back picture shows)
        assertTrue(!home.findViewById<View>(R.id.iv_back).isShown)
        home.tapText("Back")
        // The list is gone from the activity once the Back text has left it.
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rv_video_consultation) == null })
    }

    @Test
    fun streamsOfTheDateRangeAreListedWhole() {
        val me = HomeTestUser.signIn("9420000201", "VC42VIN0000000201").get("id").asInt
        // The product is a Long because of 86_400_000L: for 40 days it is 3,456,000,000 ms, more
        // than an Int can hold.
        val day = { plus: Int -> SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + plus * 86_400_000L)) }
        // Only offsets 0 to 3 fall inside the thirty-day range, so four rows are expected and the
        // fortieth day is left out.
        listOf(0, 1, 2, 3, 40).forEach { plus ->
            HomeTestUser.store.add("vc.liveStreams", HomeTestUser.row("customerId" to me, "ro_no" to "RO42$plus", "ro_status" to "O", "dlr_name" to "Vc Motors",
                "start_date" to "${day(plus)} 10:00:00", "start_time" to "${day(plus)} 10:00:00", "end_time" to "${day(plus)} 10:30:00"))
        }
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_live_streaming)
        // the range From today To 30 days on leaves the stream 40 days on out; the others are shown whole on a page that scrolls
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rv_video_consultation).let { it.adapter?.itemCount == 4 && it.showsRowsWhole() } })
        val texts = home.texts()
        // indexOf gives -1 for a missing label, which is not in the range, so the assertion also
        // fails when From is not shown.
        assertTrue(texts.toString(), texts.indexOf("From") in 0 until texts.indexOf("To"))
        // the title stands above the range and the list, each row's date heading above the row
        assertTrue(texts.toString(), texts.indexOf("Live streaming") in 0 until texts.indexOf("From"))
        // The first text of the first row is its date heading, and today's stream is headed Today.
        assertEquals("Today", home.findViewById<RecyclerView>(R.id.rv_video_consultation).findViewHolderForAdapterPosition(0)!!.itemView.texts().first())
    }
}
