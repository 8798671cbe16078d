package com.tormefen.mykia.ui.screens.feedback

import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Raising a complaint from My feedback. */
@RunWith(RobolectricTestRunner::class)
class ComplaintFeedbackFragmentTest {
    @Test
    fun complaintWithoutItsRequiredAnswersIsRefusedWithTheAppsMessage() {
        HomeTestUser.signIn("9090000001")
        val home = HomeTestUser.open()
        home.open(R.id.nav_myfeedback_fragemnt)
        val v = home.open(R.id.action_nav_myfeedback_fragemnt_to_nav_feedback_fragemnt).requireView()
        v.findViewById<EditText>(R.id.feedback_remark_edit_text).setText("The car was not washed")
        v.findViewById<View>(R.id.btn_feedback_submit).performClick()
        assertTrue(home.shows("Please Select Vehicle Model"))
        assertTrue(HomeTestUser.store.table("feedback.complaints").none { it.get("feedbackRemark").asString == "The car was not washed" })
    }

    @Test
    fun aCompleteComplaintIsSentAndThanked() {
        val store = HomeTestUser.store
        store.add("ref.models", row("id" to 2201, "code" to "TI", "description" to "Seltos FB", "bookingAmount" to 25000))
        store.add("ref.states", row("id" to 2210, "code" to "FS", "description" to "State FB"))
        store.add("ref.cities", row("id" to 2211, "code" to "CFB", "description" to "City FB", "stateId" to 2210))
        store.add("ref.dealers", row("id" to 2212, "dealerCode" to "DFB1", "dealerName" to "Dealer FB", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2210, "state" to "State FB", "cityId" to 2211, "city" to "City FB"))
        HomeTestUser.signIn("9090000101")
        val home = HomeTestUser.open()
        home.open(R.id.nav_myfeedback_fragemnt)
        home.findViewById<View>(R.id.btn_give_new_feedback).performClick()
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.service_sp_vehicle_list, "Seltos FB")
        pick(R.id.service_sp_state_list, "State FB")
        pick(R.id.service_sp_city_list, "City FB")
        pick(R.id.service_sp_dealer, "Dealer FB")
        home.findViewById<EditText>(R.id.feedback_remark_edit_text).setText("The delivery was late")
        home.findViewById<View>(R.id.btn_feedback_submit).performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        assertTrue(store.table("feedback.complaints").any { it.get("feedbackRemark").asString == "The delivery was late" && it.get("dealer").asString == "Dealer FB" })
    }
}
