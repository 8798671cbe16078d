package com.tormefen.mykia.ui.screens.feedbackdialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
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
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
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
        val dialog = openTheInstantFeedback("202").shown<DialogInstanceFeedbackFragment>().requireView()
        assertTrue(idleUntil { dialog.texts().contains("Delighted") })
        val faces = listOf(R.id.face_three, R.id.face_fifth, R.id.face_fourth, R.id.face_two, R.id.face_one).map { dialog.findViewById<ImageView>(it) }
        fun looks() = faces.map { shadowOf(it.drawable).createdFromResId }
        fun View.word(w: String): View? = if (this is TextView && text == w) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).word(w) } }
        // the user taps Poor, then, before the dialog moves on, Delighted: Poor no longer looks chosen
        listOf("Poor", "Delighted").forEach { (dialog.word(it)!!.parent as View).tap() }
        assertTrue(idleUntil { looks().let { it.last() != it.first() && it.dropLast(1).distinct().size == 1 } })
        // and the survey goes once, Delighted (5) its one rating and its overall rating
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { dialog.findViewById<View>(R.id.lyt_thankyou_main).isShown })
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
