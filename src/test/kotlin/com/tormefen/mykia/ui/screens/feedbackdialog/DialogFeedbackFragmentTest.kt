package com.tormefen.mykia.ui.screens.feedbackdialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.SOQ.feeback.addTestDriveSurvey
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home opens the test-drive feedback the back office asks for: one emoji a question, then the thank-you. */
@RunWith(RobolectricTestRunner::class)
class DialogFeedbackFragmentTest {
    @Test
    fun theHomeAsksForTheTestDriveFeedbackAndSendsIt() {
        val me = HomeTestUser.signIn("9090000401", "TDVIN0000000401")
        addTestDriveSurvey()
        val store = HomeTestUser.store
        store.add("feedback.triggers", row("customerId" to me.get("id").asInt, "feedbackType" to "TD", "dlrCode" to "DTD4", "custNo" to "C401", "testdriveId" to "TD401"))
        val home = HomeTestUser.open()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.feedback_dialog })
        home.shown<DialogFeedbackFragment>().requireView().answerWithTheTopFace("Rate your recent TestDrive Feedback")
        val sent = store.table("feedback.surveyAnswers").single { it.get("tstdrv_id")?.asString == "TD401" }
        val answer = sent.getAsJsonArray("questions").single().asJsonObject
        assertTrue(sent.toString(), sent.get("svy_no").asString == "TD" && answer.get("svy_tmpl_answ_no").asInt == 5 && answer.get("svy_tmpl_answ_cont").asString == "Delighted")
        assertTrue(store.table("feedback.status").any { it.get("typeId").asString == "TD401" && it.get("fdStatus").asString == "true" })
    }

    @Test
    fun aSecondFaceTappedIsTheOnlyOneThatLooksChosen() {
        val me = HomeTestUser.signIn("9090000402", "TDVIN0000000402")
        addTestDriveSurvey()
        HomeTestUser.store.add("feedback.triggers", row("customerId" to me.get("id").asInt, "feedbackType" to "TD", "dlrCode" to "DTD4", "custNo" to "C402", "testdriveId" to "TD402"))
        val home = HomeTestUser.open()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.feedback_dialog })
        // the user taps Poor, then, before the dialog moves on, Delighted: only Delighted looks chosen, and the survey goes once, Delighted (5) its one answer and its score
        home.shown<DialogFeedbackFragment>().requireView().answerWithTheTopFace("Rate your recent TestDrive Feedback", first = "Poor")
        HomeTestUser.settle()
        val sent = HomeTestUser.store.table("feedback.surveyAnswers").single { it.get("tstdrv_id")?.asString == "TD402" }
        assertTrue(sent.toString(), sent.getAsJsonArray("questions").single().asJsonObject.get("svy_tmpl_answ_no").asInt == 5 && sent.get("svy_final_score").asInt == 5)
    }
}

/** Waits for the feedback dialog's [title], answers its one question with the face that reads Delighted (the top rating, 5), after the face that reads [first] if given, and waits for the thank-you. */
internal fun View.answerWithTheTopFace(title: String, first: String? = null) {
    assertTrue(idleUntil { texts().any { it.contains(title) } })
    // the faces read the ratings their taps send, Very poor (1) to Delighted (5); the word is in the box that takes the tap
    assertTrue(texts().joinToString("|").contains("Very poor|Poor|Good|Excellent|Delighted"))
    fun View.word(w: String): View? = if (this is TextView && text == w) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).word(w) } }
    // the faces, Very poor to Delighted, look alike until one is tapped; then only the last tapped one looks chosen
    val faces = listOf(R.id.face_three, R.id.face_fifth, R.id.face_fourth, R.id.face_two, R.id.face_one).map { findViewById<ImageView>(it) }
    fun looks() = faces.map { shadowOf(it.drawable).createdFromResId }
    assertEquals(1, looks().distinct().size)
    listOfNotNull(first, "Delighted").forEach { (word(it)!!.parent as View).tap() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue(idleUntil { looks().let { it.last() != it.first() && it.dropLast(1).distinct().size == 1 } })
    assertTrue(idleUntil { findViewById<View>(R.id.lyt_thankyou_main).isShown })
}
