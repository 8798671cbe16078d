/*
 * Tests the My feedback screen under Robolectric: each test signs in with its own mobile number,
 * seeds complaints into the "feedback.complaints" table of HomeTestUser.store under that
 * customer's id, and reaches the screen through openMyFeedback. The tests then read the rendered
 * texts, pick spinner values and confirm date dialogs. They cover listing, status filtering,
 * opening a complaint's details and going back, a status filter that outlives a new end date, and
 * recycled rows with no status or date.
 */
package com.tormefen.mykia.ui.screens.myfeedback

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The Robolectric runner lets the activity, its views and its dialogs run on the JVM, so
 * ShadowDialog can hand back the latest DatePickerDialog.
 */
@RunWith(RobolectricTestRunner::class)
class MyFeedbackFragmentTest {
    @Test
    fun aRaisedComplaintIsListedAndItsRowShowsItsDetails() {
        val me = HomeTestUser.signIn("9091000001")
        // The complaint's customerId is the "id" of the JSON that signIn returned, which ties the
        // row to this user.
        HomeTestUser.store.add("feedback.complaints", JsonObject().apply {
            addProperty("id", HomeTestUser.store.newId()); addProperty("customerId", me.get("id").asInt)
            addProperty("parentFeedbackType", "Complaint"); addProperty("status", "Open")
            addProperty("createdDate", java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()))
            addProperty("feedbackRemark", "Brakes squeak after service"); addProperty("dealer", "Dealer MF")
            addProperty("model", "Seltos MF"); addProperty("state", "State MF"); addProperty("city", "City MF")
        })
        val home = openMyFeedback()
        assertTrue(home.shows("Dealer MF"))
        assertTrue(home.shows("Open"))
        // the page reads its heading, From, To, the status filter, then the list; the heading and its subtitle stand apart
        val order = listOf("Feedback", "From", "To", "Status", "Dealer MF").map { home.texts().indexOf(it) }
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        // The title's right edge lies left of the subtitle's left edge, so the two do not overlap
        // side by side.
        home.findViewById<TextView>(R.id.toolbar_main_common_title).let { assertTrue(it.right < home.findViewById<TextView>(R.id.toolbar_main_common_subtitle).left) }
        // the status filter lists Closed, which leaves the open complaint out; All brings it back
        home.window.decorView.pick(R.id.sp_status, "Closed")
        // The filter redraws the list later, so idleUntil keeps polling until "Dealer MF" is gone.
        assertTrue(idleUntil { !home.texts().contains("Dealer MF") })
        home.window.decorView.pick(R.id.sp_status, "All")
        assertTrue(home.shows("Dealer MF"))
        // The tap goes to the details button inside the first attached row, the only complaint
        // this customer has.
        home.findViewById<RecyclerView>(R.id.rv_my_feebackhistory).getChildAt(0).tapIn(R.id.btn_view_feedback_details)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_view_feedback_complaint_details })
        assertTrue(home.shows("Brakes squeak after service"))
        assertTrue(home.shows("Seltos MF"))
        assertTrue(home.shows("City MF"))
        assertTrue(home.shows("Asha"))
        // the details read in the complaint form's order
        val rows = listOf("Name", "Email", "Model", "Feedback type", "Feedback sub-area", "State", "City", "Dealer", "Remarks").map { home.texts().indexOf(it) }
        assertTrue(rows.toString(), rows.first() >= 0 && rows == rows.sorted())
        home.findViewById<TextView>(R.id.toolbar_main_common_title).let { assertTrue(it.right < home.findViewById<TextView>(R.id.toolbar_main_common_subtitle).left) }
        // its Back, read beside the picture, returns to the list
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_view_feedback_complaint_details })
        // and the list's own Back leaves My feedback
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myfeedback_fragemnt })
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_myfeedback_fragemnt })
    }

    @Test
    fun theChosenStatusStillFiltersAfterANewEndDate() {
        val me = HomeTestUser.signIn("9091000002")
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        listOf("Open" to "Dealer MO", "Closed" to "Dealer MC").forEach { (status, dealer) -> complaint(me, dealer, status, today) }
        val home = openMyFeedback()
        assertTrue(home.shows("Dealer MO"))
        home.window.decorView.pick(R.id.sp_status, "Closed")
        assertTrue(idleUntil { !home.texts().contains("Dealer MO") && home.texts().contains("Dealer MC") })
        // a new To date, picked and confirmed, keeps the Closed filter
        home.tap(R.id.end_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Waiting for the view model's answer means the assertions below see the refreshed list
        // and not the one from before the date change.
        assertTrue(idleUntil { home.shown<MyFeedbackFragment>().myServicesViewModel.answered() })
        assertTrue(home.shows("Dealer MC"))
        assertTrue(!home.texts().contains("Dealer MO"))
    }

    @Test
    fun aComplaintWithAnUnlistedStatusAndNoDateShowsNoOtherComplaintsStatusOrDate() {
        val me = HomeTestUser.signIn("9091000003")
        (1..8).forEach { complaint(me, "Dealer O$it", "Open", "2026-12-0$it") }
        (1..4).forEach { complaint(me, "Dealer E$it", "Escalated", null) }
        val home = openMyFeedback()
        assertTrue(home.shows("Dealer O1"))
        // the owner scrolls down to the last complaints, whose rows reuse the open ones'
        val list = home.findViewById<RecyclerView>(R.id.rv_my_feebackhistory)
        // A scroll far past the end moves to the last rows, which reuse the views of earlier open
        // rows. A stale "Open" or date left behind would show up in them.
        list.scrollBy(0, 100000)
        assertTrue(idleUntil { home.texts().contains("Dealer E4") })
        // Only children attached to the RecyclerView are checked, so the list below may be shorter
        // than four.
        val escalated = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.txt_dealer_name_value_feedbackvalue).text.startsWith("Dealer E") }
        assertTrue(escalated.isNotEmpty())
        escalated.forEach {
            // An unlisted status shows as empty text, and a missing date shows as "-".
            assertEquals("", it.findViewById<TextView>(R.id.txt_status_feedback).text.toString())
            assertEquals("-", it.findViewById<TextView>(R.id.txt_myfeedback_date_value).text.toString())
        }
    }

    /** The signed-in user's home, then My feedback from the menu of its bottom bar. */
    private fun openMyFeedback(): HomeActivity {
        val home = HomeTestUser.open()
        // Each wait lets navigation settle, so the next tap finds the view of the destination it
        // expects.
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        home.tap(R.id.bottom_navi_menu_new_user)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu_new_user }
        home.tap(R.id.txt_menu_feedback)
        return home
    }

    /** A complaint of [customer] at [dealer] in the stand-in's store, with [status] and, when given, its [date]. */
    private fun complaint(customer: JsonObject, dealer: String, status: String, date: String?) = HomeTestUser.store.add("feedback.complaints", JsonObject().apply {
        addProperty("id", HomeTestUser.store.newId()); addProperty("customerId", customer.get("id").asInt)
        addProperty("parentFeedbackType", "Complaint"); addProperty("status", status); date?.let { addProperty("createdDate", it) }
        addProperty("feedbackRemark", "Noise"); addProperty("dealer", dealer)
    })
}
