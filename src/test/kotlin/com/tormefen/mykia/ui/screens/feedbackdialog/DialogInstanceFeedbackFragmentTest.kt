package com.tormefen.mykia.ui.screens.feedbackdialog

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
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
        val home = openTheInstantFeedback("201")
        home.shown<DialogInstanceFeedbackFragment>().requireView().answerWithTheTopFace("Rate your recent Service Delivery Feedback")
        val sent = store.table("feedback.serviceAnswers").single { it.get("vin").asString == "FBVIN0000000201" }
        assertTrue(sent.toString(), sent.get("ro_no").asString == "RO201" && sent.getAsJsonArray("questions")[0].asJsonObject.let { it.get("question_no").asString == "SFQ9" && it.get("rating").asString == "5" })
    }

    @Test
    fun aSecondFaceTappedIsTheOnlyOneThatLooksChosen() {
        // the user taps Poor, then, before the dialog moves on, Delighted: only Delighted looks chosen, and the survey goes once, Delighted (5) its one rating and its overall rating
        openTheInstantFeedback("202").shown<DialogInstanceFeedbackFragment>().requireView().answerWithTheTopFace("Rate your recent Service Delivery Feedback", first = "Poor")
        HomeTestUser.settle()
        val sent = HomeTestUser.store.table("feedback.serviceAnswers").single { it.get("vin").asString == "FBVIN0000000202" }
        assertTrue(sent.toString(), sent.getAsJsonArray("questions").single().asJsonObject.get("rating").asString == "5" && sent.get("overallRating").asString == "5")
    }

    /** Signs in 9090000[n], whose car's service visit RO[n] was delivered today, and opens its instant feedback from My services. */
    private fun openTheInstantFeedback(n: String): HomeActivity {
        val store = HomeTestUser.store
        // the maker's one instant-feedback question, once however many cases put it in
        store.remove("ref.serviceFeedbackQuestions") { it.get("cmmCode").asString == "SFQ9" }
        store.add("ref.serviceFeedbackQuestions", JsonObject().apply { addProperty("cmmCode", "SFQ9"); addProperty("cmmCodeName", "How was the wash?") })
        HomeTestUser.signIn("9090000$n", "FBVIN0000000$n")
        store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO$n"); addProperty("repmDlrNo", "D$n"); addProperty("serviceAdvisor", "SA$n"); addProperty("vin", "FBVIN0000000$n")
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
        return home
    }
}
