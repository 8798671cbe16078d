package com.tormefen.mykia.ui.screens.feedbackdialog

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The instant feedback dialog on a service visit: one emoji a question, then its thank-you. */
@RunWith(RobolectricTestRunner::class)
class DialogInstanceFeedbackFragmentTest {
    @Test
    fun answersTheInstantFeedbackAndShowsTheThankYou() {
        val store = HomeTestUser.store
        store.add("ref.serviceFeedbackQuestions", JsonObject().apply { addProperty("cmmCode", "SFQ9"); addProperty("cmmCodeName", "How was the wash?") })
        HomeTestUser.signIn("9090000201", "FBVIN0000000201")
        val home = HomeTestUser.open()
        val visit = Gson().fromJson("""{"vin":"FBVIN0000000201","repmRoNo":"RO201","repmDlrNo":"D201","serviceAdvisor":"SA201"}""", ResponseRepairOrderHistoryVO::class.java)
        home.open(R.id.nav_instance_feedback_dialog, bundleOf("response" to visit, "isFromHome" to false, "startDate" to "2026-01-01", "endDate" to "2026-12-31"))
        val dialog = home.shown<DialogInstanceFeedbackFragment>().requireView()
        assertTrue(idleUntil { dialog.findViewById<View>(R.id.lyt_face_five)?.isShown == true })
        dialog.findViewById<View>(R.id.lyt_face_five).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(idleUntil { dialog.findViewById<View>(R.id.lyt_thankyou_main).isShown })
        val sent = store.table("feedback.serviceAnswers").single { it.get("vin").asString == "FBVIN0000000201" }
        assertTrue(sent.toString(), sent.get("ro_no").asString == "RO201" && sent.getAsJsonArray("questions")[0].asJsonObject.get("question_no").asString == "SFQ9")
    }
}
