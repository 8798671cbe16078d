package com.tormefen.mykia.ui.screens.videoconsultation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.vc.VCDynamicActivity4
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Whether this list lays out each of its rows within its own height (a list cut short holds fewer, or cuts one). */
fun RecyclerView.showsRowsWhole() = childCount == adapter?.itemCount && (0 until childCount).all { getChildAt(it).bottom <= height }

/** The video-consultation list, opened from the home screen, shows the user's booked consultations; the home card joins an ongoing one. */
@RunWith(RobolectricTestRunner::class)
class VideoConsultationListFragmentTest {

    @Test
    fun bookedConsultationIsListed() {
        val me = HomeTestUser.signIn("9140000001", "VC14VIN0000000001")
        val day = { plus: Int -> SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().apply { add(Calendar.DATE, plus) }.time) }
        StandIn.server.store().add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt)
            addProperty("meeting_code", "M14001"); addProperty("vc_date", day(0))
            addProperty("start_time", "2026-12-15 10:00"); addProperty("end_time", "2026-12-15 10:30")
            addProperty("vc_status", "S"); addProperty("vc_status_name", "Scheduled")
        })
        StandIn.server.store().add("vc.consultations", HomeTestUser.row("customerId" to me.get("id").asInt, "meeting_code" to "M14002",
            "vc_date" to day(1), "start_time" to "2026-12-16 10:00", "end_time" to "2026-12-16 10:30", "vc_status" to "S", "vc_status_name" to "Scheduled"))
        listOf("NAV14" to "Advisor not available", "OT" to "Others").forEach { (code, name) ->
            StandIn.server.store().add("vc.reasons", HomeTestUser.row("cmm_grp_code_name" to "cancel", "cmm_code" to code, "cmm_code_name" to name))
        }
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_video_consultation)
        val list = home.shown<VideoConsultationListFragment>()
        // The status filter's first selection asks for the list again: wait for the answer, not the first adapter.
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        assertEquals("M14001", list.vcList[0].meetingCode)
        // both rows whole, on a page that scrolls
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rv_video_consultation).showsRowsWhole() })
        // the range the list covers, each date beside its label: from today
        assertEquals(SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date()), home.beside("From"))
        assertTrue(home.texts().toString(), home.beside("To") != null)
        // the title, then the status filter, stand above the rows
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(home.texts().toString(), home.texts().indexOf("Video consultation") in 0 until home.texts().indexOf("From"))
        assertTrue(top(R.id.sp_status) < top(R.id.rv_video_consultation))
        // the next day's, cancelled for a listed reason: the dialog stands on its own ground, its reason box only for Others
        val rows = home.findViewById<RecyclerView>(R.id.rv_video_consultation)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.tapIn(R.id.btn_cancel_vc)
        val reason = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(PixelFormat.OPAQUE, (reason.findViewById<View>(R.id.btn_yes).parent as View).background?.opacity)
        assertEquals(listOf(false, true, false), listOf("Advisor not available", "Others", "Advisor not available").map {
            reason.pick(R.id.sp_reason, it); reason.findViewById<View>(R.id.edittext_reason).isShown })
        reason.tapIn(R.id.btn_yes)
        // its row reads the reason's name
        assertTrue(idleUntil { list.vcList.any { it.meetingCode == "M14002" && it.vcStatus == "C" } && list.adapter?.itemCount == 2 })
        assertTrue(idleUntil { rows.findViewHolderForAdapterPosition(1) != null })
        assertEquals("Advisor not available", rows.findViewHolderForAdapterPosition(1)!!.itemView.texts().let { it[it.indexOf("Reason") + 1] })
        // To today: the next day's booking leaves the list
        home.tap(R.id.end_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(idleUntil { list.vcList.map { it.meetingCode } == listOf("M14001") && list.adapter?.itemCount == 1 })
        // none cancelled: the note says so, its info picture beside it
        home.window.decorView.pick(R.id.sp_status, "Cancelled")
        assertTrue(home.texts().toString(), home.shows("No video consultations in these dates"))
        assertTrue(home.findViewById<View>(R.id.info_icon).let { it.isShown && it.parent == home.findViewById(R.id.rl_no_data_available) })
        // today's, cancelled for Others with words: listed under Cancelled, its row reads the words
        home.window.decorView.pick(R.id.sp_status, "Scheduled")
        assertTrue(idleUntil { list.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tapIn(R.id.btn_cancel_vc)
        ShadowDialog.getLatestDialog().window!!.decorView.apply {
            pick(R.id.sp_reason, "Others")
            findViewById<android.widget.EditText>(R.id.edittext_reason).setText("Travelling that day")
            tapIn(R.id.btn_yes)
        }
        home.window.decorView.pick(R.id.sp_status, "Cancelled")
        assertTrue(idleUntil { list.vcList.map { it.meetingCode } == listOf("M14001") && rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals("Travelling that day", rows.findViewHolderForAdapterPosition(0)!!.itemView.texts().let { it[it.indexOf("Reason") + 1] })
        // its Back, read beside the picture, leaves the list
        home.window.decorView.tapPicture("Back")
        assertTrue(idleUntil { !list.isAdded })
    }

    @Test
    fun finishedConsultationIsRated() {
        val me = HomeTestUser.signIn("9140000003", "VC14VIN0000000003")
        // held yesterday, stored as booked: the stand-in opens its rating an hour after the slot's end
        val held = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val day = { pattern: String -> SimpleDateFormat(pattern).format(held.time) }
        val consultation = StandIn.server.store().add("vc.consultations", HomeTestUser.row("customerId" to me.get("id").asInt,
            "meeting_code" to "M14003", "vc_date" to day("yyyyMMdd"), "start_time" to day("dd/MM/yyyy 10:00"),
            "end_time" to day("dd/MM/yyyy 10:30"), "vc_status" to "D", "vc_status_name" to "Completed"))
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_video_consultation)
        // From yesterday, picked as a user does
        home.tap(R.id.start_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(held.get(Calendar.YEAR), held.get(Calendar.MONTH),
            held.get(Calendar.DATE)) }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(home.texts().toString(), home.shows("Add Rating and Comment"))
        home.tapText("Add Rating and Comment")
        // the rating form, in a transparent window, stands on its own ground, each question over its stars
        val form = ShadowDialog.getLatestDialog()
        val bars = listOf(R.id.rb_live_streaming_rating, R.id.rb_live_streaming_rating_2).map { form.findViewById<RatingBar>(it) }
        assertEquals(PixelFormat.OPAQUE, (bars[0].parent as View).background?.opacity)
        assertEquals(listOf("Please rate your overall experience", "Please rate the service"),
            bars.map { bar -> (bar.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(bar) - 1) as? TextView)?.text.toString() } })
        // five stars each, as a finger gives them, then Submit: the stand-in keeps both answers and the thanks follow
        bars.forEach { bar -> listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width - 1f, bar.height / 2f, 0)) } }
        form.findViewById<android.widget.EditText>(R.id.ev_live_streaming_rating).setText("The video froze")
        form.findViewById<View>(R.id.btn_submit_rating_comment).tap()
        assertTrue(idleUntil { consultation.has("survey") })
        assertEquals(listOf("5.0", "5.0"), consultation.getAsJsonArray("survey").map { it.asJsonObject.get("rating").asString })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.window!!.decorView.texts().contains("Thank you for your feedback.") } })
        // its ratings, opened from the row: each question over its rating, the first's comment under it (the second's is empty)
        assertTrue(idleUntil { home.texts().contains("View Ratings and comments") })
        home.tapText("View Ratings and comments")
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("Please rate your overall experience", "5.0", "The video froze", "Please rate the service", "5.0"), page.texts())
        assertEquals(PixelFormat.OPAQUE, (page.findViewById<View>(R.id.rb_1).parent.parent as View).background?.opacity)
    }

    @Test
    fun homeCardJoinsTheOngoingConsultation() {
        // the owner home asks the summary of the meeting its service dealer number names after the hyphen
        HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VC28VIN000000001"); addProperty("modelDescription", "SELTOS"); addProperty("serviceDlrNo", "D28-M28001")
        })
        val me = HomeTestUser.signIn("9280000001", "VC28VIN000000001")
        val consultation = StandIn.server.store().add("vc.consultations", JsonObject().apply {
            addProperty("customerId", me.get("id").asInt); addProperty("cust_code", "9280000001"); addProperty("meeting_code", "M28001")
            addProperty("vc_date", "20261215"); addProperty("start_time", "15/12/2026 10:00"); addProperty("end_time", "15/12/2026 10:30")
            addProperty("vc_status", "O"); addProperty("vc_status_name", "Ongoing"); addProperty("vc_enabled", "Y"); addProperty("dlr_name", "Vc Motors T28")
        })
        val home = HomeTestUser.open()
        assertTrue(home.texts().toString(), home.shows("Vc Motors T28"))
        // one tap on the card's Join marks the call started and opens the call screen over the home
        home.tapText("Join")
        assertEquals(VCDynamicActivity4::class.java.name, HomeTestUser.nextIntent()?.component?.className)
        assertEquals(R.id.navi_home, home.navController.currentDestination?.id)
        assertEquals("E", consultation.get("vc_status").asString)
        // back on the home, the start button opens it again: the answered start let go of the tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.tap(R.id.start_vc_button)
        assertEquals(VCDynamicActivity4::class.java.name, HomeTestUser.nextIntent()?.component?.className)
    }

    @Test
    fun ownerWithoutConsultationSeesNoCallToJoin() {
        HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VC42VIN000000001"); addProperty("modelDescription", "SELTOS"); addProperty("serviceDlrNo", "D42-M42001")
        })
        HomeTestUser.signIn("9420000001", "VC42VIN000000001")
        val home = HomeTestUser.open()
        // the summary of the dealer number's meeting answers that there is none: neither the card's Join nor the start button shows
        assertTrue(idleUntil { home.shown<HomeFragment>().commonViewModel.vcSummary.value is Resource.Success<*> })
        HomeTestUser.settle()
        assertTrue(home.texts().toString(), home.texts().none { it == "Join" || it == "Start video consultation" })
    }
}
