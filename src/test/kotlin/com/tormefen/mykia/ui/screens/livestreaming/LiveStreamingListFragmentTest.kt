package com.tormefen.mykia.ui.screens.livestreaming

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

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
        val row = { home.findViewById<RecyclerView>(R.id.rv_video_consultation).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        assertEquals("Vc Motors", row()!!.itemView.findViewById<TextView>(R.id.dealer_name).text.toString())
        home.tap(R.id.btn_join_live_streaming)

        assertTrue(idleUntil { home.findViewById<WebView>(R.id.ls_join_webview) != null })
        assertEquals("https://streams.example/ls/RO14201", shadowOf(home.findViewById<WebView>(R.id.ls_join_webview)).lastLoadedUrl)
    }
}
