package com.tormefen.mykia.ui.screens.SOQ.feeback

import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The test-drive feedback form: a star rating a question and a comment, then the thank-you. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    @Test
    fun answersTheTestDriveFeedbackAndShowsTheThankYou() {
        val store = HomeTestUser.store
        addTestDriveSurvey()
        HomeTestUser.signIn("9090000301")
        val home = HomeTestUser.open()
        val trigger = Gson().fromJson("""{"feedbackType":"TD","dlrCode":"DTD1","custNo":"C301","testdriveId":"TD301"}""", DataFeedbackTrigger::class.java)
        home.open(R.id.nav_tddf_feedback_fragemnt, bundleOf("td_df_feedbackTrigger" to trigger))
        val form = home.shown<FeedbackFragment>()
        assertTrue(idleUntil { form.binding.recycleviewTdDf.childCount > 0 })
        form.binding.recycleviewTdDf.getChildAt(0).findViewById<SimpleRatingBar>(R.id.simpleratingbarwithstar).rating = 4f
        form.binding.remarkInput.setText("A smooth ride")
        form.binding.submitButton.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        val sent = store.table("feedback.surveyAnswers").single { it.get("cust_phone_no").asString == "9090000301" }
        assertTrue(sent.toString(), sent.get("rst_remark").asString == "A smooth ride" && sent.getAsJsonArray("questions").size() == 1)
    }
}

/** The maker's test-drive questionnaire (survey "TD"): one question. */
internal fun addTestDriveSurvey() = HomeTestUser.store.add("ref.feedbackSurveys", JsonParser.parseString("""{"surveyDetailsVO":{"svyNo":"TD","svyTmplNo":1,
    "svyType":"S","rschType":"R","sgmtNo":1,"targetType":"C"},"questionsVOs":[{"svyTmplQestNo":1,"svyTmplQestCont":"How was the test drive?","qestTypeCode":"R"}],
    "answersVOs":[]}""").asJsonObject)
