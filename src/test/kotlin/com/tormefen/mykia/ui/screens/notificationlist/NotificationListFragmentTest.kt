/*
 * Tests the notification list opened from Home's toolbar. Each test seeds inbox messages, a
 * promotion or a consultation in the test store, signs in, opens the list through openList, then
 * works on single rows found by row. Each tap is checked by what it changes in the store or in
 * navigation: a read flag, a new destination, a rating saved on the consultation, or the read
 * state the app writes to its local database.
 */
package com.tormefen.mykia.ui.screens.notificationlist

import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapPicture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {
    /** Opens the notification list from the home toolbar; waits for the row titled [title]. */
    private fun openList(home: HomeActivity, title: String) {
        home.tap(R.id.iv_menu)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_notification_list })
        // Promotions are listed only after the promo toggle is switched, so the PROMO title also
        // decides whether this step runs.
        if (title == PROMO) home.tap(R.id.toggle_promo)
        // On failure, the message lists every text on screen.
        assertTrue("$title not shown: ${home.texts()}", home.shows(title))
    }

    /** The shown row of the notification list whose title is [title]. */
    private fun HomeActivity.row(title: String): View {
        val list = findViewById<RecyclerView>(R.id.rv_notification_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { row ->
            listOf(R.id.tv_notification_reminder_name, R.id.tv_promo_notification_reminder_name)
                .any { row.findViewById<TextView>(it)?.text == title }
        }
    }

    @Test
    fun inboxListsTheMessagesAndOpensOne() {
        val customer = HomeTestUser.signIn("9060000007", "VIN6000000000007")
        // Each message belongs to the signed-in customer, starts unread, and carries its title
        // plus " today" as its text.
        fun message(type: String, title: String) = HomeTestUser.store.add("inbox", JsonObject().apply {
            addProperty("customerId", customer.get("id").asInt); addProperty("type", type); addProperty("title", title)
            addProperty("message", "$title today"); addProperty("readStatus", false); addProperty("createdTime", "2026-12-01 10:00:00")
        })
        val reminder = message("SK", "Set your password")
        message("1", "Service completed")
        val home = HomeTestUser.open()
        openList(home, "Set your password")
        assertTrue(home.shows("Service completed"))

        // a tap on the row marks it read; its button opens what it is about
        home.row("Set your password").tap()
        // reminder is the stored message, so this waits for the app to mark it read.
        assertTrue(idleUntil { reminder.get("readStatus").asBoolean })
        home.row("Set your password").tapIn(R.id.btn_connect_or_book)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_change_password })
    }

    @Test
    fun promoOpensItsDetailAndIsKeptRead() {
        HomeTestUser.signIn("9060000006", "VIN6000000000006")
        HomeTestUser.store.add("content.promotions", JsonObject().apply {
            addProperty("id", 6006); addProperty("title", PROMO); addProperty("message", "Free wiper check this month")
            addProperty("createdTime", "2026-12-01T10:00:00"); addProperty("validTill", "2099-12-31 00:00:00")
        })
        val home = HomeTestUser.open()
        openList(home, PROMO)

        // The tap lands on the promo row's layout, whose detail page shows the stored message.
        home.row(PROMO).tapIn(R.id.ll_notification_list)
        idleUntil { home.navController.currentDestination?.id == R.id.notification_promo }
        assertTrue(home.shows("Free wiper check this month"))
        // the promo's back, found by its word, returns to the list, and the list's to the home
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_notification_list })
        // the list's heading stands over its subtitle (they ran together as NotificationsYour alerts and offers)
        val (title, subtitle) = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle).map { id -> home.findViewById<View>(id) }
        // The subtitle's top must be at or below the title's bottom: a title at y 100 that is 40
        // high needs the subtitle at y 140 or lower.
        assertTrue(IntArray(2).also(subtitle::getLocationOnScreen)[1] >= IntArray(2).also(title::getLocationOnScreen)[1] + title.height)
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
        // the app stores the list in the background: wait for its write
        fun stored() = runBlocking { MyKiaApplication().appDatabase.notificationDao().getAll() }.filter { it.notificationId == 6006 }
        // isNotEmpty comes first because all is true on an empty list, which would pass before the
        // write lands.
        assertTrue(idleUntil { stored().isNotEmpty() && stored().all { it.readStatus == true } })
    }

    @Test
    fun consultationIsRatedFromItsRateUs() {
        val customer = HomeTestUser.signIn("9060000010", "VIN6000000000010")
        val consultation = HomeTestUser.store.add("vc.consultations", HomeTestUser.row("customerId" to customer.get("id").asInt,
            "meeting_code" to "M60010", "vc_status" to "D", "vc_status_name" to "Completed"))
        HomeTestUser.store.add("inbox", HomeTestUser.row("customerId" to customer.get("id").asInt, "type" to "0", "title" to "Rate your consultation",
            "message" to "How was it?", "meetingCode" to "M60010", "createdTime" to java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date())))
        val home = HomeTestUser.open()
        openList(home, "Rate your consultation")
        // Rate Us opens the rating form; four stars each, a word on the first, then Submit: the stand-in keeps both answers
        home.row("Rate your consultation").tapIn(R.id.btn_connect_or_book)
        // The rating form is a dialog, so it is reached through the latest shown dialog.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rb_live_streaming_rating)?.isShown == true })
        val form = ShadowDialog.getLatestDialog()
        listOf(R.id.rb_live_streaming_rating, R.id.rb_live_streaming_rating_2).map { form.findViewById<RatingBar>(it) }.forEach { bar ->
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width * 0.7f, bar.height / 2f, 0)) } }
        form.findViewById<android.widget.EditText>(R.id.ev_live_streaming_rating).setText("Clear advice")
        form.findViewById<View>(R.id.btn_submit_rating_comment).tap()
        // The survey is written onto the stored consultation, so its appearance marks the submit
        // as done.
        assertTrue(idleUntil { consultation.has("survey") })
        // Both bars' ratings, read as strings, in the order they were saved.
        assertEquals(listOf("4.0", "4.0"), consultation.getAsJsonArray("survey").map { it.asJsonObject.get("rating").asString })
    }

    /**
     * PROMO is both the stored promotion's title and the value openList compares to decide whether
     * to switch to promotions.
     */
    private companion object {
        const val PROMO = "Monsoon check-up"
    }
}
