package com.tormefen.mykia.ui.screens.feedbackdialog

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.google.gson.JsonParser
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A finished video consultation's ratings, opened from its row in the consultation list. */
@RunWith(RobolectricTestRunner::class)
class ConsultationRatingDialogTest {
    @Test
    fun aRatedConsultationReadsEachRatingOverItsComment() {
        val me = HomeTestUser.signIn("9140000091", "VC91VIN0000000001")
        fun today(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())
        HomeTestUser.store.add("vc.consultations", JsonParser.parseString("""{"customerId":${me.get("id").asInt},"meeting_code":"M91001",
            "vc_date":"${today("yyyyMMdd")}","start_time":"${today("yyyy-MM-dd")} 10:00","end_time":"${today("yyyy-MM-dd")} 10:30","vc_status":"D",
            "vc_status_name":"Completed","survey":[{"question_no":"Q1","rating":"4","comments":"Clear answers"},{"question_no":"Q2","rating":"5","comments":""}]}""").asJsonObject)
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_video_consultation)
        assertTrue(idleUntil { home.texts().contains("View Ratings and comments") })
        home.tapText("View Ratings and comments")
        val page = ShadowDialog.getLatestDialog().window!!.decorView
        // the first rating over its comment, then the second, whose empty comment's row is hidden
        assertEquals(listOf("4", "Clear answers", "5"), page.texts())
        // the dialog's window is transparent: the page under the ratings is solid
        val ground = page.findViewById<View>(R.id.rb_1).parent.parent as View
        assertTrue((ground.background as? ColorDrawable)?.alpha == 255)
    }
}
