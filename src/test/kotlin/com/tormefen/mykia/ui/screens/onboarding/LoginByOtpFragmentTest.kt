/*
 * Covers sign-in by OTP. The first test requests a code, checks the code boxes' layout, lets the
 * resend countdown run out on the main looper's clock, and resends. It then shows the old code
 * refused and the new one accepted, ending on Home. The second test puts a link on the clipboard
 * and long-presses the first box to show that nothing is pasted into the five boxes.
 */
package com.tormefen.mykia.ui.screens.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginByOtpFragmentTest {
    @Test
    fun signsInWithAnOtpResentAfterTheTimer() {
        store.addCustomer("9050000101", "Asha", "asha@example.com", "APP")
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.window.decorView.assertReadsDown(R.id.txt_login_by_otp_welcome, R.id.txt_login_by_otp_details_label,
            R.id.edt_lyt_login_by_otp_mobile, R.id.btn_login_by_otp_login)
        app.type(R.id.edt_login_by_otp_mobile, "9050000101")
        app.click(R.id.btn_login_by_otp_login)
        // Finds the view afresh on each call, so every check reads the one currently shown.
        val resend = { app.findViewById<android.view.View>(R.id.lyt_on_boarding_resend) }
        // Waits for both the issued code and the resend control, since the OTP page appears after
        // the request.
        idleUntil { store.otpFor("9050000101") != null && resend()?.isShown == true }
        val first = store.otpFor("9050000101")
        // the code's five boxes stand side by side in one row, then its resend, then Verify
        val boxes = listOf(R.id.otpET1, R.id.otpET2, R.id.otpET3, R.id.otpET4, R.id.otpET5).map { id -> IntArray(2).also { app.findViewById<android.view.View>(id).getLocationOnScreen(it) }.toList() }
        // All five boxes must share the first box's y, and their x must grow left to right: x 10,
        // 60, 110, 160, 210 on one y passes.
        assertTrue("$boxes", boxes.all { it[1] == boxes[0][1] } && boxes.zipWithNext().all { (l, r) -> l[0] < r[0] })
        app.window.decorView.assertReadsDown(R.id.otpET1, R.id.lyt_on_boarding_resend, R.id.btn_on_boarding_otp_verify)

        // Moves the main looper's clock 91 seconds ahead, past the countdown, without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertTrue(resend().isEnabled)
        app.click(R.id.lyt_on_boarding_resend)
        // A resend must issue a code different from the first.
        assertTrue(idleUntil { store.otpFor("9050000101") != first })
        // a new countdown, and no resend until it ends
        assertTrue(app.shows("Resend in") && !resend().isEnabled)
        val second = store.otpFor("9050000101")

        // The first code is no longer accepted once the second is issued.
        app.typeOtp(first)
        app.click(R.id.btn_on_boarding_otp_verify)
        assertTrue(app.shows("Invalid OTP"))
        app.typeOtp(second)
        app.click(R.id.btn_on_boarding_otp_verify)
        // a customer without a car is greeted by name, as after a password sign-in
        val home = HomeTestUser.open(HomeTestUser.nextIntent())
        assertTrue(home.shows("Hi, Asha"))
    }

    @Test
    fun longPressWithALinkOnTheClipboardLeavesTheCodeBoxesEmpty() {
        store.addCustomer("9050000102", "Asha", "asha@example.com", "APP")
        val app = startOnboarding()
        app.clickSpan(R.id.txt_on_boarding_landing_already_registered)
        app.type(R.id.edt_login_by_otp_mobile, "9050000102")
        app.click(R.id.btn_login_by_otp_login)
        idleUntil { store.otpFor("9050000102") != null && app.findViewById<android.view.View>(R.id.otpET1)?.isShown == true }
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newRawUri("link", Uri.parse("https://example.com/offers")))
        app.findViewById<android.view.View>(R.id.otpET1).performLongClick()
        // Runs pending main-thread work once, so the long press has taken effect before the boxes
        // are read.
        idleUntil { true }
        val boxes = listOf(R.id.otpET1, R.id.otpET2, R.id.otpET3, R.id.otpET4, R.id.otpET5).map { app.findViewById<EditText>(it).text.toString() }
        assertEquals(listOf("", "", "", "", ""), boxes)
    }
}
