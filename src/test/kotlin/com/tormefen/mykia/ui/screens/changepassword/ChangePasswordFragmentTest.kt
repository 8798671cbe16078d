/*
 * Checks the profile's change-password screen. Two extension helpers drive it: openChangePassword
 * brings the profile's button into view, taps it and waits for the destination. submit fills the
 * fields and presses submit. The first test checks the screen's reading order and its Back round
 * trip, and that a wrong current password leaves the stored one unchanged while the right one
 * replaces it. The second shows that a customer without a password gets a create form with no
 * current-password field filled.
 */
package com.tormefen.mykia.ui.screens.changepassword

import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.openProfile
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.onboarding.assertReadsDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Change password from the profile: a wrong current password is refused, the right one changes it; a customer with none creates one. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    /** Taps the profile's change-password button; waits for the screen. */
    private fun HomeActivity.openChangePassword() {
        val button = findViewById<View>(R.id.btn_change_password)
        // reveal must return true, or the test fails here.
        assertTrue(button.reveal())
        tap(R.id.btn_change_password)
        // Waits on the destination id, not just the tap.
        assertTrue(idleUntil { navController.currentDestination?.id == R.id.nav_change_password })
    }

    /** Types [current] (when the screen asks for it) and a new password twice, then submits. */
    private fun HomeActivity.submit(current: String?) {
        // A null current skips that field, which the create-password form for a customer without
        // one needs.
        current?.let { findViewById<EditText>(R.id.edt_current_password).setText(it) }
        // Both new-password fields get the same value, so only the current-password check can
        // refuse the submit.
        findViewById<EditText>(R.id.edt_new_password).setText("New@Pass2")
        findViewById<EditText>(R.id.edt_re_enter_password).setText("New@Pass2")
        // On this screen the same id names the submit button.
        tap(R.id.btn_change_password)
    }

    @Test
    fun wrongCurrentPasswordIsRefusedThenRightOneChangesIt() {
        val mobile = "9070000001"
        val home = openProfile(mobile, "PROF0VIN000000001", password = "Old@Pass1")
        home.openChangePassword()
        // A customer with a stored password is asked for it.
        assertTrue(home.findViewById<View>(R.id.edt_lyt_current_password).isShown)
        // heading, the three passwords, then the buttons; Back, read beside its picture, returns to the profile
        home.shown<ChangePasswordFragment>().requireView().assertReadsDown(R.id.toolbar_main_common_title, R.id.txt_change_password_title,
            R.id.edt_lyt_current_password, R.id.edt_lyt_new_password, R.id.edt_lyt_re_enter_password, R.id.btn_change_password, R.id.btn_change_password_cancel)
        home.tapPicture("Back")
        // Only leaving the screen is checked, not which destination follows.
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_change_password })
        home.openChangePassword()
        home.submit("Wrong@Pass3")
        // Checked without waiting, so the message must already show when the tap returns.
        assertTrue(home.shows("Current password is incorrect"))
        // The refusal must not touch the stored password.
        assertEquals("Old@Pass1", HomeTestUser.store.customer(mobile).get("password").asString)

        home.submit("Old@Pass1")
        assertTrue(idleUntil { HomeTestUser.store.customer(mobile).get("password").asString == "New@Pass2" })
    }

    @Test
    fun customerWithNoPasswordCreatesOne() {
        val mobile = "9070000002"
        val home = openProfile(mobile, "PROF0VIN000000002")
        home.openChangePassword()
        // A customer without a password sees the create form instead.
        assertTrue(home.shows("Create Password"))
        home.submit(null)
        // The safe call allows for a row that has no password field yet.
        assertTrue(idleUntil { HomeTestUser.store.customer(mobile).get("password")?.asString == "New@Pass2" })
    }
}
