package com.tormefen.mykia.ui.screens.feedbackdialog

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The instant feedback dialog on a service visit delivered today, from My services: one emoji a question, then its thank-you. */
@RunWith(RobolectricTestRunner::class)
class DialogInstanceFeedbackFragmentTest {
    @Test
    fun answersTheInstantFeedbackAndShowsTheThankYou() {
        val store = HomeTestUser.store
        store.add("ref.serviceFeedbackQuestions", JsonObject().apply { addProperty("cmmCode", "SFQ9"); addProperty("cmmCodeName", "How was the wash?") })
        HomeTestUser.signIn("9090000201", "FBVIN0000000201")
        store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO201"); addProperty("repmDlrNo", "D201"); addProperty("serviceAdvisor", "SA201"); addProperty("vin", "FBVIN0000000201")
            addProperty("repmRoDtime", SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 09:00:00"); addProperty("roStatus", "Delivered")
            addProperty("roClosetime", SimpleDateFormat("dd MMM, yyyy | hh:mm a", Locale.ENGLISH).format(Date())); addProperty("serviceFdbk", "N")
        })
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_my_services)
        val row = { home.findViewById<RecyclerView>(R.id.rv_my_services)?.findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row()?.itemView?.findViewById<Button>(R.id.btn_give_feedback)?.isShown == true })
        row()!!.itemView.tapIn(R.id.btn_give_feedback)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_instance_feedback_dialog })
        home.shown<DialogInstanceFeedbackFragment>().requireView().answerWithTheTopFace("Rate your recent Service Delivery Feedback")
        val sent = store.table("feedback.serviceAnswers").single { it.get("vin").asString == "FBVIN0000000201" }
        assertTrue(sent.toString(), sent.get("ro_no").asString == "RO201" && sent.getAsJsonArray("questions")[0].asJsonObject.let { it.get("question_no").asString == "SFQ9" && it.get("rating").asString == "5" })
    }
}
