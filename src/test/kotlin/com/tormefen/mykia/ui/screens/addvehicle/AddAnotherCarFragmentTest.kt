package com.tormefen.mykia.ui.screens.addvehicle

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.VerifyOtpDialog
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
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
        val owner = "9070000121"
        val car = HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", vin); addProperty("modelDescription", "SONET"); addProperty("registeredMobileNo", owner)
        })
        val customer = HomeTestUser.signIn("9070000120", "PROF0VIN000000120")
        val home = HomeTestUser.open()
        home.open(R.id.nav_customer_profile)
        home.findViewById<TabLayout>(R.id.tab_layout_profile).getTabAt(1)!!.select()
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_add_vehicle)?.isShown == true })
        home.findViewById<View>(R.id.btn_add_vehicle).performClick()
        assertTrue(idleUntil { home.shown<AddAnotherCarFragment>().view != null })
        val screen = home.shown<AddAnotherCarFragment>()
        screen.requireView().findViewById<EditText>(R.id.edt_on_boarding_vin_no).setText(vin)
        screen.requireView().findViewById<View>(R.id.btn_another_car_vin_no).performClick()

        assertTrue(idleUntil { HomeTestUser.store.otpFor(owner) != null && home.shown<VerifyOtpDialog>().view != null })
        val dialog = home.shown<VerifyOtpDialog>().requireView()
        dialog.findViewById<EditText>(R.id.txt_enter_otp_value).setText(HomeTestUser.store.otpFor(owner))
        dialog.findViewById<View>(R.id.btn_otp_verify).performClick()
        assertTrue(idleUntil { car.has("customerId") })
        assertEquals(customer.get("id").asInt, car.get("customerId").asInt)
    }
}
