package com.tormefen.mykia.ui.screens.SOQ.feeback

import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tap
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.google.android.material.slider.Slider
import com.google.gson.JsonParser
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The test-drive and delivery feedback forms, from the order's details on My Dashboard: a rating a question and a comment, then the thank-you. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    @Test
    fun answersTheTestDriveFeedbackAndShowsTheThankYou() {
        val store = HomeTestUser.store
        addTestDriveSurvey()
        // the dealer's systems ask the customer about the test drive TD301
        val home = orderDetailsAsking("301", "feedbackType" to "TD", "testdriveId" to "TD301")
        // the button answers once the details screen has the test drive's reference
        assertTrue(idleUntil { home.tap(R.id.btn_dashboard_details_td_feedback); home.navController.currentDestination?.id == R.id.nav_tddf_feedback_fragemnt })
        val form = home.shown<FeedbackFragment>()
        assertTrue(idleUntil { form.binding.recycleviewTdDf.childCount > 0 })
        // the form's own toolbar heads it: the app's bar stays hidden above it
        assertTrue(home.supportActionBar?.isShowing == false)
        form.binding.recycleviewTdDf.getChildAt(0).findViewById<SimpleRatingBar>(R.id.simpleratingbarwithstar).rating = 4f
        form.binding.remarkInput.setText("A smooth ride")
        // the form reads Back and its heading on top, the question, the remark, then Submit
        val order = listOf("Back", form.binding.toolbar.toolbarTitle.text.toString(), "Submit").map { form.requireView().texts().indexOf(it) }
        assertTrue(order.toString(), order.first() == 0 && order == order.sorted())
        form.binding.submitButton.tap()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        assertTrue(idleUntil { home.texts().let { it.indexOf("Thank You!") in 0 until it.indexOf("Go back") } })
        val sent = store.table("feedback.surveyAnswers").single { it.get("cust_phone_no").asString == "9090000301" }
        assertTrue(sent.toString(), sent.get("rst_remark").asString == "A smooth ride" && sent.get("tstdrv_id").asString == "TD301"
            && sent.getAsJsonArray("questions").size() == 1)
        // and the test drive's feedback is marked given
        assertTrue(idleUntil { store.table("feedback.status").any { it.get("typeId").asString == "TD301" } })
    }

    @Test
    fun sendsTheTotalOfTheTestDriveRatingsAsTheSurveyScore() = withTwoQuestions("TD", 1, "How was the test drive?") {
        val store = HomeTestUser.store
        val home = orderDetailsAsking("303", "feedbackType" to "TD", "testdriveId" to "TD303")
        assertTrue(idleUntil { home.tap(R.id.btn_dashboard_details_td_feedback); home.navController.currentDestination?.id == R.id.nav_tddf_feedback_fragemnt })
        val form = home.shown<FeedbackFragment>()
        assertTrue(idleUntil { form.binding.recycleviewTdDf.childCount == 2 })
        // four stars for the drive, two for the advisor: the survey's score is their total, 6
        listOf(4f, 2f).forEachIndexed { i, stars -> form.binding.recycleviewTdDf.getChildAt(i).findViewById<SimpleRatingBar>(R.id.simpleratingbarwithstar).rating = stars }
        form.binding.submitButton.tap()
        assertTrue(idleUntil { store.table("feedback.surveyAnswers").any { it.get("tstdrv_id")?.asString == "TD303" } })
        val sent = store.table("feedback.surveyAnswers").single { it.get("tstdrv_id")?.asString == "TD303" }
        assertEquals(sent.toString(), 6, sent.get("svy_final_score").asInt)
    }

    @Test
    fun sendsTheDeliveryFeedbackFromTheOrderDetails() {
        val store = HomeTestUser.store
        store.add("ref.feedbackSurveys", JsonParser.parseString("""{"surveyDetailsVO":{"svyNo":"DF","svyTmplNo":2,"svyType":"S","rschType":"R",
            "sgmtNo":1,"targetType":"C"},"questionsVOs":[{"svyTmplQestNo":1,"svyTmplQestCont":"How was the delivery?","qestTypeCode":"R"}],"answersVOs":[]}""").asJsonObject)
        // the dealer's systems ask about the delivery of the car VINDF302 (follow-up FUDLV302)
        val home = orderDetailsAsking("302", "feedbackType" to "DF", "followUpNo" to "FUDLV302", "vin" to "VINDF302")
        assertTrue(idleUntil { home.tap(R.id.btn_dashboard_details_delivery_feedback); home.navController.currentDestination?.id == R.id.nav_tddf_feedback_fragemnt })
        val form = home.shown<FeedbackFragment>()
        assertTrue(idleUntil { form.binding.recycleviewTdDf.childCount > 0 })
        // the question's row: a 0-to-10 slider, tapped four fifths along; the remark and the button are the form's own
        val row = form.binding.recycleviewTdDf.getChildAt(0)
        assertTrue(row.findViewById<View>(R.id.remark_input) == null && row.findViewById<View>(R.id.submit_button) == null)
        val slider = row.findViewById<Slider>(R.id.slider_budget)
        // the slider reads its scale's ends, 0 and 10, under it
        assertEquals(listOf("0", "10"), row.texts().takeLast(2))
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, slider.trackSidePadding + slider.trackWidth * 0.8f, slider.height / 2f, 0))
        }
        // the form's one remark field (a second one, whose words went nowhere, asked again for the remark)
        form.binding.root.touchables.filterIsInstance<EditText>().single().setText("On time")
        form.binding.submitButton.tap()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        val sent = store.table("feedback.surveyAnswers").single { it.get("cust_phone_no").asString == "9090000302" }
        assertTrue(sent.toString(), sent.get("feedbackType").asString == "DF" && sent.get("follup_No").asString == "302"
            && sent.get("cust_no").asString == "C302" && sent.get("vin").asString == "VINDF302" && sent.get("rst_remark").asString == "On time"
            && sent.getAsJsonArray("questions")[0].asJsonObject.get("svy_tmpl_answ_cont").asString == "8")
        assertTrue(idleUntil { store.table("feedback.status").any { it.get("typeId").asString == "FUDLV302" } })
    }

    @Test
    fun sendsTheTotalOfTheDeliveryRatingsAsTheSurveyScore() = withTwoQuestions("DF", 2, "How was the delivery?") {
        val store = HomeTestUser.store
        val home = orderDetailsAsking("304", "feedbackType" to "DF", "followUpNo" to "FUDLV304", "vin" to "VINDF304")
        assertTrue(idleUntil { home.tap(R.id.btn_dashboard_details_delivery_feedback); home.navController.currentDestination?.id == R.id.nav_tddf_feedback_fragemnt })
        val form = home.shown<FeedbackFragment>()
        assertTrue(idleUntil { form.binding.recycleviewTdDf.childCount == 2 })
        // 8 for the delivery, 4 for the advisor: the survey's score is their total, 12
        listOf(0.8f, 0.4f).forEachIndexed { i, along -> val slider = form.binding.recycleviewTdDf.getChildAt(i).findViewById<Slider>(R.id.slider_budget)
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, slider.trackSidePadding + slider.trackWidth * along, slider.height / 2f, 0)) } }
        form.binding.remarkInput.setText("On time")
        form.binding.submitButton.tap()
        assertTrue(idleUntil { store.table("feedback.surveyAnswers").any { it.get("cust_phone_no").asString == "9090000304" } })
        val sent = store.table("feedback.surveyAnswers").single { it.get("cust_phone_no").asString == "9090000304" }
        assertEquals(sent.toString(), 12, sent.get("svy_final_score").asInt)
    }

    /** Runs [steps] while the maker's [svyNo] questionnaire (template [tmplNo]) asks two questions, [first] and the advisor; it is removed after. */
    private fun withTwoQuestions(svyNo: String, tmplNo: Int, first: String, steps: () -> Unit) {
        val store = HomeTestUser.store
        fun ours(s: com.google.gson.JsonObject) = s.getAsJsonObject("surveyDetailsVO").get("svyNo").asString == svyNo
        store.remove("ref.feedbackSurveys") { ours(it) }
        store.add("ref.feedbackSurveys", JsonParser.parseString("""{"surveyDetailsVO":{"svyNo":"$svyNo","svyTmplNo":$tmplNo,"svyType":"S","rschType":"R","sgmtNo":1,
            "targetType":"C"},"questionsVOs":[{"svyTmplQestNo":1,"svyTmplQestCont":"$first","qestTypeCode":"R"},
            {"svyTmplQestNo":2,"svyTmplQestCont":"How was the advisor?","qestTypeCode":"R"}],"answersVOs":[]}""").asJsonObject)
        try { steps() } finally { store.remove("ref.feedbackSurveys") { ours(it) } }
    }

    /** Signs in 9090000[n], whose order at dealer DFF[n] that dealer's systems ask [feedback] about, and opens the order's details from the menu's dashboard. */
    private fun orderDetailsAsking(n: String, vararg feedback: Pair<String, Any>): HomeActivity {
        val store = HomeTestUser.store
        store.add("dashboard.orders", row("mobNo" to "9090000$n", "bkngNo" to "BK$n", "modelName" to "Sonet FF", "dlrName" to "Dealer FF$n",
            "dealerCode" to "DFF$n", "eqryCustNo" to "C$n", "ordStatus" to "Booked", "modelCode" to "FF$n", "exteriorColorCode" to "WHT"))
        store.add("images", row("path" to CommonUtils.getEncodeString("/FF$n/WHT/3.webp"), "data" to "AAAA"))
        val customer = HomeTestUser.signIn("9090000$n")
        store.add("feedback.triggers", row("customerId" to customer.get("id").asInt, "dlrNo" to n, "dlrCode" to "DFF$n", "custNo" to "C$n", *feedback))
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_dashboard)
        assertTrue(home.shows("Dealer FF$n"))
        home.tap(R.id.btn_dashboard_order_list)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_details })
        return home
    }
}

/** The maker's test-drive questionnaire (survey "TD"): one question. */
internal fun addTestDriveSurvey() = HomeTestUser.store.add("ref.feedbackSurveys", JsonParser.parseString("""{"surveyDetailsVO":{"svyNo":"TD","svyTmplNo":1,
    "svyType":"S","rschType":"R","sgmtNo":1,"targetType":"C"},"questionsVOs":[{"svyTmplQestNo":1,"svyTmplQestCont":"How was the test drive?","qestTypeCode":"R"}],
    "answersVOs":[]}""").asJsonObject)
