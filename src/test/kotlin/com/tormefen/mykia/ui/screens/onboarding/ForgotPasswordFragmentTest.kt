/*
 * Drives the forgotten-password path from the onboarding landing. requestReset stores a customer
 * with an old password, walks to the reset page, requests an OTP for the number, and checks both
 * pages' layout before handing the activity back. One test resets with the right OTP and signs in
 * with the new password. The other shows that a mismatch and a wrong OTP are each refused and that
 * the stored password is left as it was.
 */
package com.tormefen.mykia.ui.screens.onboarding

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordFragmentTest {
    /** A customer with a password asks, from the sign-in landing, for the reset OTP sent to [mobile]. */
    private fun requestReset(mobile: String): OnboardingActivity {
        // Old@12345 is the value the refusal test expects to find unchanged.
        store.addCustomer(mobile, "Asha", "asha@example.com", "APP").addProperty("password", "Old@12345")
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.click(R.id.txt_login_by_otp_via_password)
        app.click(R.id.txt_login_by_pass_forgot_password)
        assertEquals("Mobile number", app.findViewById<TextInputEditText>(R.id.edt_forgot_phone_user_phone).hint) // its layout's label
        app.window.decorView.assertReadsDown(R.id.txt_forgot_phone_welcome_label_3, R.id.txt_forgot_phone_label_3,
            R.id.edt_lyt_forgot_phone_user_name, R.id.btn_forgot_phone_get_otp)
        app.type(R.id.edt_forgot_phone_user_phone, mobile)
        app.click(R.id.btn_forgot_phone_get_otp)
        // The OTP page follows only once the store has issued a code for this number.
        idleUntil { store.otpFor(mobile) != null }
        // "Reset your password", its subtitle, the OTP with its resend, the new password twice, then Proceed
        app.window.decorView.assertReadsDown(R.id.txt_forgot_welcome, R.id.txt_forgot_details_label, R.id.edt_lyt_otp,
            R.id.lyt_on_boarding_resend, R.id.edt_lyt_new_password, R.id.edt_lyt_re_enter_password, R.id.btn_proceed)
        return app
    }

    @Test
    fun resetsThePasswordWithAnOtpAndSignsInWithIt() {
        val app = requestReset("9050000201")
        // the resend waits a minute and a half, counted down in minutes and seconds
        val wait = app.findViewById<TextView>(R.id.txt_on_boarding_resend_value).text.toString()
        // The countdown reads mm:ss with a minute part of 00 or 01: 01:29 and 00:59 match, while
        // 1:30 and 02:00 do not.
        assertTrue(wait, wait.matches(Regex("0[01]:[0-5][0-9]")))

        app.type(R.id.edt_new_password, "New@12345")
        app.type(R.id.edt_re_enter_password, "New@12345")
        app.type(R.id.edt_otp, store.otpFor("9050000201"))
        app.click(R.id.btn_proceed)
        // Polled, since the new password reaches the store after the request completes.
        assertTrue(idleUntil { store.customer("9050000201")!!.get("password").asString == "New@12345" })

        // Switches the sign-in page from OTP to password before typing.
        app.click(R.id.txt_login_by_otp_via_password)
        app.type(R.id.edt_login_by_pass_mobile, "9050000201")
        app.type(R.id.edt_login_by_pass_password, "New@12345")
        app.click(R.id.btn_login_by_pass_login)
        assertEquals(HomeActivity::class.java.name, nextActivity())
    }

    @Test
    fun refusesMismatchedPasswordsAndAWrongOtp() {
        val app = requestReset("9050000202")
        // Always differs from the issued code: if that code is 11111 the test uses 22222,
        // otherwise 11111.
        val wrongOtp = if (store.otpFor("9050000202") == "11111") "22222" else "11111"

        app.type(R.id.edt_new_password, "New@12345")
        app.type(R.id.edt_re_enter_password, "New@12346")
        app.type(R.id.edt_otp, wrongOtp)
        app.click(R.id.btn_proceed)
        // The mismatch is reported even though the OTP is also wrong.
        assertTrue(app.shows("New password and re-enter password are not matching"))
        app.type(R.id.edt_re_enter_password, "New@12345")
        app.click(R.id.btn_proceed)
        assertTrue(app.shows("Invalid OTP"))
        assertEquals("Old@12345", store.customer("9050000202")!!.get("password").asString)
    }
}
