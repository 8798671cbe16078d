/*
 * Tests the complaint form opened from My feedback. A form sent with only a remark is refused with
 * the model prompt and stores nothing, while complete forms are written to feedback.complaints.
 * Each test signs in and reaches the form through openMyFeedback and the new-feedback button, and
 * the tests that send also seed reference rows first. The send helper picks spinners in the order
 * given, writes the remark, checks the form's text order and toolbar layout, submits, and waits
 * for the thank-you screen. Callers must therefore pass picks in an order the form can follow, and
 * only spinner ids that labels knows.
 */
package com.tormefen.mykia.ui.screens.feedback

import android.widget.TextView
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Raising a complaint from My feedback. */
@RunWith(RobolectricTestRunner::class)
class ComplaintFeedbackFragmentTest {
    @Test
    fun complaintWithoutItsRequiredAnswersIsRefusedWithTheAppsMessage() {
        // No reference rows are added here; only the remark is filled in before Submit.
        HomeTestUser.signIn("9090000001")
        val home = HomeTestUser.open()
        home.openMyFeedback()
        home.tap(R.id.btn_give_new_feedback)
        home.findViewById<EditText>(R.id.feedback_remark_edit_text).setText("The car was not washed")
        home.tap(R.id.btn_feedback_submit)
        assertTrue(home.shows("Please Select Vehicle Model"))
        // The refusal must also leave no complaint with this remark in the store.
        assertTrue(HomeTestUser.store.table("feedback.complaints").none { it.get("feedbackRemark").asString == "The car was not washed" })
        // its Back, read beside the picture, returns to My feedback
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myfeedback_fragemnt })
    }

    @Test
    fun aCompleteComplaintIsSentAndThanked() {
        val store = HomeTestUser.store
        // These rows form one chain: city 2211 is in state 2210, and dealer 2212 is in both, so
        // the four picks in send line up.
        store.add("ref.models", row("id" to 2201, "code" to "TI", "description" to "Seltos FB", "bookingAmount" to 25000))
        store.add("ref.states", row("id" to 2210, "code" to "FS", "description" to "State FB"))
        store.add("ref.cities", row("id" to 2211, "code" to "CFB", "description" to "City FB", "stateId" to 2210))
        store.add("ref.dealers", row("id" to 2212, "dealerCode" to "DFB1", "dealerName" to "Dealer FB", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2210, "state" to "State FB", "cityId" to 2211, "city" to "City FB"))
        HomeTestUser.signIn("9090000101")
        val home = HomeTestUser.open()
        home.openMyFeedback()
        home.tap(R.id.btn_give_new_feedback)
        // The picks go model, state, city, dealer. The stored row is then matched by its remark
        // and its dealer name.
        home.send("The delivery was late", R.id.service_sp_vehicle_list to "Seltos FB", R.id.service_sp_state_list to "State FB",
            R.id.service_sp_city_list to "City FB", R.id.service_sp_dealer to "Dealer FB")
        assertTrue(store.table("feedback.complaints").any { it.get("feedbackRemark").asString == "The delivery was late" && it.get("dealer").asString == "Dealer FB" })
    }

    @Test
    fun anOwnersServiceComplaintIsSentWithItsCarStateAndCity() {
        val store = HomeTestUser.store
        // The signed-in VIN matches this dealer vehicle row, whose modelId points at model 2354.
        // The stored complaint's model is checked against that description even though no model is
        // picked.
        store.add("ref.models", row("id" to 2354, "code" to "OC", "description" to "Seltos OC"))
        store.addDealerVehicle(row("vin" to "OCVIN0000000301", "modelId" to 2354, "modelDescription" to "Seltos OC", "registrationNo" to "KA01OC0301"))
        store.add("ref.states", row("id" to 2350, "code" to "OS", "description" to "State OC"))
        store.add("ref.cities", row("id" to 2351, "code" to "COC", "description" to "City OC", "stateId" to 2350))
        // The two dealers share the state and city but differ in category and type. The service
        // complaint picks the workshop (category 3, type 4).
        for ((id, name, category, type) in listOf(listOf(2352, "Sales OC", 2, 1), listOf(2353, "Workshop OC", 3, 4)))
            store.add("ref.dealers", row("id" to id, "dealerCode" to "D$id", "dealerName" to name, "dealerCategoryId" to category, "dealerTypeId" to type,
                "stateId" to 2350, "state" to "State OC", "cityId" to 2351, "city" to "City OC"))
        // Feedback codes nest by parentId: Service 2320 in group F_SERVICE holds Repair OC 2321,
        // which holds Billing OC 2322. These are the type and area picked below.
        store.add("ref.codes", row("id" to 2320, "groupName" to "F_SERVICE", "description" to "Service"))
        store.add("ref.codes", row("id" to 2321, "parentId" to 2320, "description" to "Repair OC"))
        store.add("ref.codes", row("id" to 2322, "parentId" to 2321, "description" to "Billing OC"))
        HomeTestUser.signIn("9090000301", "OCVIN0000000301")
        val home = HomeTestUser.open()
        home.openMyFeedback()
        home.tap(R.id.btn_give_new_feedback)
        // The service toggle is tapped only once it is shown; the null-safe check covers the view
        // not yet being in the layout.
        assertTrue(idleUntil { home.findViewById<View>(R.id.toggle_feedback_service_label)?.isShown == true })
        home.tap(R.id.toggle_feedback_service_label)
        home.send("The bill was wrong", R.id.service_sp_feedback_type_list to "Repair OC", R.id.sp_feedback_area_list to "Billing OC",
            R.id.service_sp_state_list to "State OC", R.id.service_sp_city_list to "City OC", R.id.service_sp_dealer to "Workshop OC")
        // single fails if the remark was stored more than once or not at all.
        val sent = store.table("feedback.complaints").single { it.get("feedbackRemark").asString == "The bill was wrong" }
        assertTrue(sent.toString(), sent.get("parentFeedbackType").asString == "service" && sent.get("model").asString == "Seltos OC"
            && sent.get("state").asString == "State OC" && sent.get("city").asString == "City OC" && sent.get("dealer").asString == "Workshop OC")
    }

    /** Opens My feedback from the bottom bar's menu. */
    private fun HomeActivity.openMyFeedback() {
        tapMenu(R.id.txt_menu_feedback)
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.nav_myfeedback_fragemnt })
    }

    /**
     * Gives the label whose text must come just before each spinner's value in the form's text. An
     * id missing from this map would be looked up as null.
     */
    private val labels = mapOf(R.id.service_sp_vehicle_list to "Model", R.id.service_sp_feedback_type_list to "Feedback type",
        R.id.sp_feedback_area_list to "Feedback area", R.id.service_sp_state_list to "State", R.id.service_sp_city_list to "City", R.id.service_sp_dealer to "Dealer")

    /** Picks each spinner's entry on the open complaint form, writes the remark, sends it and waits for the thank-you. */
    private fun HomeActivity.send(remark: String, vararg picks: Pair<Int, String>) {
        // Picks run in the given order, so a spinner that depends on another, such as city, must
        // come after it.
        picks.forEach { (spinnerId, text) -> window.decorView.pick(spinnerId, text) }
        findViewById<EditText>(R.id.feedback_remark_edit_text).setText(remark)
        // each label stands above its own field, the Submit at the form's foot
        val form = shown<ComplaintFeedbackFragment>().requireView().texts().joinToString("|")
        // The joined text must contain entries such as State|State OC| and end with Remarks|The
        // bill was wrong|Up to 150 characters|Submit. The trailing bar stops a value from matching
        // as the prefix of a longer one.
        assertTrue(form, picks.all { (id, text) -> form.contains("${labels[id]}|$text|") } && form.endsWith("Remarks|$remark|Up to 150 characters|Submit"))
        // The title and subtitle sit side by side: the title's right edge must be left of the
        // subtitle's left edge.
        findViewById<TextView>(R.id.toolbar_main_common_title).let { assertTrue(it.right < findViewById<TextView>(R.id.toolbar_main_common_subtitle).left) }
        tap(R.id.btn_feedback_submit)
        // Submitting must reach the thank-you destination before its texts are read.
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        // the thank-you reads its message before its button
        assertTrue(idleUntil { texts().let { it.indexOf("Thank you, your feedback has been sent.") in 0 until it.indexOf("Go Back") } })
    }
}
