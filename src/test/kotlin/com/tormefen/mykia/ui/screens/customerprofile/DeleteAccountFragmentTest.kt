package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delete account from the profile: terms must be accepted, a wrong OTP is refused, the one sent deletes the account. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountFragmentTest {
    @Test
    fun theOtpSentToTheNumberDeletesTheAccount() {
        val mobile = "9070000102"
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.open(R.id.nav_customer_profile)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_delete_account) != null })
        home.findViewById<View>(R.id.btn_delete_account).performClick()
        assertTrue(idleUntil { home.findViewById<View>(R.id.check_box_terms) != null })

        home.findViewById<View>(R.id.btn_delete_account).performClick()
        assertTrue(home.shows("Please accept Terms & Conditions"))
        // each message read is shown with no other up (a snackbar queued behind another can be lost)
        HomeTestUser.snackbarsGone()
        home.findViewById<CheckBox>(R.id.check_box_terms).isChecked = true
        home.findViewById<View>(R.id.btn_delete_account).performClick()

        // the app has the OTP request's answer before a code is typed (a later answer's snackbar would replace the refusal)
        assertTrue(home.shows("OTP sent"))
        HomeTestUser.snackbarsGone()
        val otp = HomeTestUser.store.otpFor(mobile)
        fun verify(code: String) {
            home.findViewById<EditText>(R.id.otp_view).setText(code)
            home.findViewById<View>(R.id.btn_verify_otp).performClick()
        }
        verify(if (otp == "00000") "11111" else "00000")
        assertTrue(home.shows("Invalid OTP"))
        assertNotNull(HomeTestUser.store.customer(mobile))

        verify(otp)
        assertTrue(idleUntil { HomeTestUser.store.customer(mobile) == null })
    }
}
