package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.onboarding.assertReadsDown
import org.junit.Assert.assertEquals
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
        home.tapMenu(R.id.txt_menu_profile)
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_delete_account)?.isShown == true })
        home.tap(R.id.btn_delete_account)
        assertTrue(idleUntil { home.findViewById<View>(R.id.check_box_terms)?.isShown == true })
        // heading, the terms, I agree, then the button; Back, read beside its picture, returns to the profile
        home.shown<DeleteAccountFragment>().requireView().assertReadsDown(R.id.toolbar_main_common_title, R.id.txt_account_deletion,
            R.id.check_box_terms, R.id.btn_delete_account)
        home.tapPicture("Back")
        assertTrue(idleUntil { home.findViewById<View>(R.id.btn_delete_account)?.isShown == true })
        home.tap(R.id.btn_delete_account)
        assertTrue(idleUntil { home.findViewById<View>(R.id.check_box_terms)?.isShown == true })

        home.tap(R.id.btn_delete_account)
        assertTrue(home.shows("Please accept Terms & Conditions"))
        // each message read is shown with no other up (a snackbar queued behind another can be lost)
        HomeTestUser.snackbarsGone()
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_delete_account)

        // the app has the OTP request's answer before a code is typed (a later answer's snackbar would replace the refusal)
        assertTrue(home.shows("OTP sent"))
        HomeTestUser.snackbarsGone()
        val otp = HomeTestUser.store.otpFor(mobile)
        fun verify(code: String) {
            home.findViewById<EditText>(R.id.otp_view).setText(code)
            home.tap(R.id.btn_verify_otp)
        }
        verify(if (otp == "00000") "11111" else "00000")
        assertTrue(home.shows("Invalid OTP"))
        assertNotNull(HomeTestUser.store.customer(mobile))

        assertEquals("Delete account", home.beside("Back"))
        verify(otp)
        assertTrue(idleUntil { HomeTestUser.store.customer(mobile) == null })
        // the page that follows reads its message before Okay, and no button that nothing handles
        assertTrue(idleUntil { home.texts().let { it.indexOf("Your account has been deleted.") in 0 until it.indexOf("Okay") && "Book a test drive" !in it } })
    }
}
