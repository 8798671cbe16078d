package com.tormefen.mykia.ui.screens.feedbackdialog

import android.os.Looper
import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.SOQ.feeback.addTestDriveSurvey
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapIn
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
        assertTrue(sent.toString(), sent.get("svy_no").asString == "TD" && sent.getAsJsonArray("questions").size() == 1)
        assertTrue(store.table("feedback.status").any { it.get("typeId").asString == "TD401" && it.get("fdStatus").asString == "true" })
    }
}

/** Waits for the feedback dialog's [title], answers its one question with the top face and waits for the thank-you. */
internal fun View.answerWithTheTopFace(title: String) {
    assertTrue(idleUntil { texts().any { it.contains(title) } })
    // the top face is the one that reads Very good, its picture and word in the box that takes the tap
    assertTrue(findViewById<View>(R.id.lyt_face_five).texts() == listOf("Very good"))
    tapIn(R.id.lyt_face_five)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue(idleUntil { findViewById<View>(R.id.lyt_thankyou_main).isShown })
}
