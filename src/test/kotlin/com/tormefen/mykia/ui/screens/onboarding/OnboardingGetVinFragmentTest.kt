/*
 * Covers sign-up by VIN from the landing's owner entry. The first test checks the VIN page, opens
 * and closes its help dialog, and visits the privacy policy and returns. It then submits a VIN
 * held in the dealer store, verifies the OTP sent to that vehicle's registered number, and
 * continues to Home. The second test shows a malformed VIN and an unknown one both refused before
 * any OTP page opens.
 */
package com.tormefen.mykia.ui.screens.onboarding

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.logout.VinDialog
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.store
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.onboarding.ui.getvin.PrivacyPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingGetVinFragmentTest {
    @Test
    fun signsUpByVinThroughPrivacyPolicyOtpAndVehicleDetails() {
        // registeredMobileNo is the number the OTP is expected for; the user never types it.
        store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "MZBEN500000000401"); addProperty("modelDescription", "SONET")
            addProperty("registrationNo", "KA01AB0401"); addProperty("registeredMobileNo", "9050000401")
        })
        val app = startOnboarding()
        app.click(R.id.btn_on_boarding_landing_proud_owner)
        // the page opens under its heading, with no spinner while nothing loads
        assertTrue(app.shows("Vehicle Identification Number (VIN)") && !app.findViewById<android.view.View>(R.id.proggress).isShown)
        // the help control and the help's close read a word
        assertTrue(app.shows("Where is my VIN?"))
        app.click(R.id.img_info)
        var help: VinDialog? = null
        // The dialog is a child fragment that appears after the click. The predicate stores it in
        // help while polling, then waits for its dialog to show.
        assertTrue(idleUntil { app.onboardingFragments().filterIsInstance<VinDialog>().firstOrNull()?.also { help = it }?.dialog?.isShowing == true })
        val helpTexts = help!!.dialog!!.window!!.decorView.texts()
        assertTrue(helpTexts.contains("Close") && helpTexts.contains("Vehicle Identification Number (VIN)") && helpTexts.any { it.startsWith("The VIN is the 17-character number") })
        help!!.dialog!!.findViewById<android.view.View>(R.id.btn_close_dialog).performClick()
        // Closing removes the dialog fragment, not just its window.
        assertTrue(idleUntil { app.onboardingFragments().none { it is VinDialog } })
        app.click(R.id.txt_on_boarding_landing_privacy_policy)
        assertTrue(idleUntil { app.onboardingFragments().any { it is PrivacyPolicyFragment } })
        // The common toolbar's back leaves the privacy policy for the VIN page.
        app.click(R.id.toolbar_main_common_back)

        app.type(R.id.edt_on_boarding_vin_no, "MZBEN500000000401")
        app.click(R.id.btn_on_boarding_get_vin_continue)
        idleUntil { store.otpFor("9050000401") != null }
        app.typeOtp(store.otpFor("9050000401"))
        app.click(R.id.btn_on_boarding_otp_verify)
        assertTrue(app.shows("MZBEN500000000401"))
        // The vehicle keeps its registered number, and a customer is created for that number.
        assertEquals("9050000401", store.vehicle("MZBEN500000000401").get("registeredMobileNo").asString)
        assertTrue(store.customer("9050000401") != null)

        app.click(R.id.btn_on_boarding_vehicle_details_continue)
        assertEquals(HomeActivity::class.java.name, nextActivity())
    }

    @Test
    fun refusesAMalformedVinAndOneTheDealerSystemDoesNotHold() {
        val app = startOnboarding()
        app.click(R.id.btn_on_boarding_landing_proud_owner)
        // Seventeen characters with a letter O among the digits, which the format check refuses.
        app.type(R.id.edt_on_boarding_vin_no, "MZBEN5000000O0402")
        app.click(R.id.btn_on_boarding_get_vin_continue)
        assertTrue(app.shows("Enter a valid VIN"))
        // Well formed, but absent from the dealer store.
        app.type(R.id.edt_on_boarding_vin_no, "MZBEN500000000402")
        app.click(R.id.btn_on_boarding_get_vin_continue)
        assertTrue(app.shows("VIN not found"))
        // Neither refusal moves on to OTP verification.
        assertTrue(app.onboardingFragments().none { it is com.tormefen.mykia.ui.screens.onboarding.ui.otpverification.OtpVerificationFragment })
    }
}
