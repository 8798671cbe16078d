/*
 * Checks, under Robolectric, that a signed-in customer can link a car registered to a different
 * mobile number by entering its VIN on the profile's vehicle tab. The test seeds the car in the
 * shared store, opens the add-vehicle screen and checks that its Back returns to the tab, then
 * types the VIN. It then waits until the store holds an OTP for the owner's number and the verify
 * dialog is up. Finally it types that OTP and waits for the car row to carry the customer's id.
 * Each screen appears asynchronously, so every step waits with idleUntil before going on.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.VerifyOtpDialog
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.onboarding.assertReadsDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Add another car from the profile's vehicle tab: the VIN's registered number gets an OTP, which links the car. */
@RunWith(RobolectricTestRunner::class)
class AddAnotherCarFragmentTest {
    @Test
    fun vinAndTheOtpSentToItsNumberAddTheCar() {
        val vin = "PROF0VIN000000121"
        // The owner's number differs from the signed-in customer's (9070000120), so the OTP must
        // go to the car's registered number and not to the user's own.
        val owner = "9070000121"
        // The last checks read customerId from this returned object, so they pass only if the link
        // is written onto this same row.
        val car = HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", vin); addProperty("modelDescription", "SONET"); addProperty("registeredMobileNo", owner)
        })
        // signIn returns the customer's row; its id is what the car must end up holding.
        val customer = HomeTestUser.signIn("9070000120", "PROF0VIN000000120")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_profile)
        // a tab answers its own tap (it takes no click listener)
        val tab = { home.findViewById<TabLayout>(R.id.tab_layout_profile)?.getTabAt(1)?.view }
        // getTabAt(1) is the second tab; the lambda looks the view up again on each poll because
        // it may not exist yet.
        assertTrue(idleUntil { tab()?.isShown == true })
        tab()!!.performClick()
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_add_vehicle)?.isShown == true })
        home.tap(R.id.btn_add_vehicle)
        // The fragment counts as open only once its view has been created.
        assertTrue(idleUntil { home.shown<AddAnotherCarFragment>().view != null })
        // its Back, read beside the picture, leaves for the vehicle tab, whose Add vehicle opens it again
        home.tapPicture("Back")
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_add_vehicle)?.isShown == true })
        home.tap(R.id.btn_add_vehicle)
        assertTrue(idleUntil { home.shown<AddAnotherCarFragment>().view != null })
        val screen = home.shown<AddAnotherCarFragment>()
        // The VIN is set straight into the field, with no key events.
        screen.requireView().findViewById<EditText>(R.id.edt_on_boarding_vin_no).setText(vin)
        home.tap(R.id.btn_another_car_vin_no)

        // Both must hold: the store has issued a code for the owner's number, and the verify
        // dialog has a view.
        assertTrue(idleUntil { HomeTestUser.store.otpFor(owner) != null && home.shown<VerifyOtpDialog>().view != null })
        val dialog = home.shown<VerifyOtpDialog>().requireView()
        // the number, the code with its resend, then Verify
        dialog.assertReadsDown(R.id.txt_mobile_number_value, R.id.txt_enter_otp_label, R.id.txt_enter_otp_value, R.id.lyt_resend, R.id.btn_otp_verify)
        // The code is read back from the store, so the test types the exact code that was issued.
        dialog.findViewById<EditText>(R.id.txt_enter_otp_value).setText(HomeTestUser.store.otpFor(owner))
        home.tap(R.id.btn_otp_verify)
        // customerId appears only after the verify call completes, hence the wait.
        assertTrue(idleUntil { car.has("customerId") })
        assertEquals(customer.get("id").asInt, car.get("customerId").asInt)
    }
}
