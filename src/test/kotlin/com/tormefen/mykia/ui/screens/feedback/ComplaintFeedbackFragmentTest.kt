package com.tormefen.mykia.ui.screens.feedback

import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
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
}
