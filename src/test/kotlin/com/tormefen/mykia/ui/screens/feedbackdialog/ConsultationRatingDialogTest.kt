package com.tormefen.mykia.ui.screens.feedbackdialog

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/** A finished video consultation rated from its row in the consultation list, then its ratings opened there. */
@RunWith(RobolectricTestRunner::class)
class ConsultationRatingDialogTest {
    @Test
    fun aRatedConsultationReadsEachRatingUnderItsQuestion() {
        val me = HomeTestUser.signIn("9140000091", "VC91VIN0000000001")
        val held = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val day = { pattern: String -> SimpleDateFormat(pattern).format(held.time) }
        HomeTestUser.store.add("vc.consultations", HomeTestUser.row("customerId" to me.get("id").asInt, "meeting_code" to "M91001",
            "vc_date" to day("yyyyMMdd"), "start_time" to day("dd/MM/yyyy 10:00"), "end_time" to day("dd/MM/yyyy 10:30"),
            "vc_status" to "D", "vc_status_name" to "Completed"))
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_video_consultation)
        home.tap(R.id.start_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(held.get(Calendar.YEAR), held.get(Calendar.MONTH),
            held.get(Calendar.DATE)) }.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        home.tapText("Add Rating and Comment")
        // a few stars and a comment on the experience, five on the service, given by a finger
        val form = ShadowDialog.getLatestDialog()
        val given = listOf(R.id.rb_live_streaming_rating to 0.4f, R.id.rb_live_streaming_rating_2 to 1f).map { (id, part) ->
            val bar = form.findViewById<RatingBar>(id)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, bar.width * part - 1f, bar.height / 2f, 0)) }
            bar.rating.toString()
        }
        form.findViewById<EditText>(R.id.ev_live_streaming_rating).setText("The video froze")
        form.findViewById<View>(R.id.btn_submit_rating_comment).tap()
        assertTrue(idleUntil { home.texts().contains("View Ratings and comments") })
        home.tapText("View Ratings and comments")
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        // each question over its rating, the first's comment under it; the second's empty comment's row is hidden
        assertEquals(listOf("Please rate your overall experience", given[0], "The video froze", "Please rate the service", "5.0"), page.texts())
        // the dialog's window is transparent: the page under the ratings is solid
        val ground = page.findViewById<View>(R.id.rb_1).parent.parent as View
        assertTrue((ground.background as? ColorDrawable)?.alpha == 255)
    }
}
