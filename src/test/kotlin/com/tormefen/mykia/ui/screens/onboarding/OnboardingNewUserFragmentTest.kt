/*
 * Drives new-user sign-up end to end under Robolectric and then checks the next activity and the
 * stored customer record. The path runs from the landing page's link through the terms and privacy
 * dialogs, the name and email page, the phone page and the OTP check. The shared store plays two
 * roles: the app's requests write the OTP there, and the tests read their results back from it.
 * Because of that, each step that reads it waits for the app first. closeTermsDialog checks and
 * dismisses one terms dialog at a time, so the two links are opened and closed in turn.
 */
package com.tormefen.mykia.ui.screens.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.termsandcondition.TermsAndConditionsDialog
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingNewUserFragmentTest {
    @Test
    fun signsUpWithANewNumberAfterReadingTheTermsAndPrivacyPolicy() {
        val app = startOnboarding()
        app.click(R.id.txt_on_boarding_landing_not_yet)
        app.click(R.id.txt_on_boarding_landing_userterms)
        // Both links open the same dialog type, and only the title tells them apart, so the link
        // clicked just before must match the title passed here.
        app.closeTermsDialog("Terms of Use")
        app.click(R.id.txt_on_boarding_landing_privacy_policy)
        app.closeTermsDialog("Privacy Policy")

        // each page reads down: heading, subtitle, the fields, then Continue
        app.window.decorView.assertReadsDown(R.id.txt_on_boarding_new_user_welcome_label, R.id.txt_on_boarding_new_user_details_label,
            R.id.edt_lyt_on_boarding_new_user_name, R.id.edt_lyt_on_boarding_new_user_email, R.id.btn_on_boarding_new_user_continue)
        app.type(R.id.edt_on_boarding_new_user_name, "Meera")
        app.type(R.id.edt_on_boarding_new_user_email, "meera@example.com")
        app.click(R.id.btn_on_boarding_new_user_continue)
        app.window.decorView.assertReadsDown(R.id.txt_on_boarding_new_user_welcome_label_3, R.id.txt_on_boarding_new_user_details_label_3,
            R.id.edt_on_boarding_new_user_phone, R.id.btn_on_boarding_new_phone_continue)
        app.type(R.id.edt_on_boarding_new_user_phone, "9050000301")
        app.click(R.id.btn_on_boarding_new_phone_continue)
        // The OTP exists in the store only after the phone request has been handled, so the test
        // waits for it before reading it on the next line. The number must match the one typed
        // above.
        idleUntil { store.otpFor("9050000301") != null }
        app.typeOtp(store.otpFor("9050000301"))
        app.click(R.id.btn_on_boarding_otp_verify)

        assertEquals(HomeActivity::class.java.name, nextActivity())
        // The name typed on the first page must reach the record keyed by the phone number from
        // the second page, so both pages' input ends in one sign-up.
        assertEquals("Meera", store.customer("9050000301")!!.get("name").asString)
    }

    @Test
    fun refusesAnInvalidEmailAndANumberAlreadyRegistered() {
        // A customer already holds this number before the app starts, so the flow still reaches
        // the OTP step and only then refuses the registration.
        store.addCustomer("9050000302", "Ravi", "ravi@example.com", "APP")
        val app = startOnboarding()
        app.click(R.id.txt_on_boarding_landing_not_yet)
        app.type(R.id.edt_on_boarding_new_user_name, "Meera")
        app.type(R.id.edt_on_boarding_new_user_email, "meera.example.com")
        app.click(R.id.btn_on_boarding_new_user_continue)
        // An address without @ is refused on the spot and the flow stays on the first page.
        // Retyping a valid one below lets it continue.
        assertTrue(app.shows("Invalid Email address"))
        app.type(R.id.edt_on_boarding_new_user_email, "meera@example.com")
        app.click(R.id.btn_on_boarding_new_user_continue)
        app.type(R.id.edt_on_boarding_new_user_phone, "9050000302")
        app.click(R.id.btn_on_boarding_new_phone_continue)
        idleUntil { store.otpFor("9050000302") != null }
        app.typeOtp(store.otpFor("9050000302"))
        app.click(R.id.btn_on_boarding_otp_verify)
        assertTrue(app.shows("Mobile number is already registered"))
        // The existing record keeps its name, so the refused sign-up wrote nothing over it.
        assertEquals("Ravi", store.customer("9050000302")!!.get("name").asString)
    }

    /** The terms dialog (terms or privacy page) is shown under [title]; its toolbar's back closes it. */
    private fun OnboardingActivity.closeTermsDialog(title: String) {
        var dialog: DialogFragment? = null
        // Polls until a TermsAndConditionsDialog among the onboarding fragments has its dialog
        // showing. The also block keeps the found instance in dialog for the checks that follow.
        assertTrue(idleUntil { onboardingFragments().filterIsInstance<TermsAndConditionsDialog>().firstOrNull()?.also { dialog = it }?.dialog?.isShowing == true })
        assertEquals(title, dialog!!.dialog!!.findViewById<TextView>(R.id.toolbar_main_common_title).text.toString())
        // the page lies on its own solid ground (its window is transparent)
        assertEquals(android.graphics.PixelFormat.OPAQUE, dialog!!.requireView().background?.opacity)
        dialog!!.dialog!!.findViewById<View>(R.id.toolbar_main_common_back).performClick()
        // Waits until the fragment is gone from the list, not merely hidden, so the caller's next
        // step starts with no terms dialog present.
        assertTrue(idleUntil { onboardingFragments().none { it is TermsAndConditionsDialog } })
    }
}
