/*
 * Drives a signed-in user from the bottom bar's menu to the logout dialog, confirms it, and checks
 * the whole sign-out: the onboarding activity is started, the store no longer maps the old token
 * to a mobile number, the saved token becomes null, and a fresh launch through the splash activity
 * leads to onboarding rather than home. Each step waits through idleUntil for the destination or
 * state that the next step needs, so no tap lands on a screen that has not come up yet.
 */
package com.tormefen.mykia.ui.dialogs.logout

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.windows
import com.tormefen.mykia.ui.screens.onboarding.assertReadsDown
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.ui.screens.splash.SplashActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutDialogTest {
    @Test
    fun logoutFromTheMenuReturnsToSignIn() {
        HomeTestUser.signIn("9060000002", "VIN6000000000002")
        // The token is read before logging out so it can be looked up in the store afterwards;
        // once the app clears it, reading it again gives null.
        val token = SharedPreferenceManager.getStringValue(PREF_KEY_TOKEN)
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_logout)
        idleUntil { home.navController.currentDestination?.id == R.id.logout_dialog }
        // the question, then its two answers
        home.windows().last().assertReadsDown(R.id.txt_logout_header, R.id.btn_logout_cancel, R.id.btn_logout_ok)
        // the progress shows only while the logout is sent
        assertEquals(View.GONE, home.windows().last().findViewById<View>(R.id.progress_bar_logout).visibility)
        home.tap(R.id.btn_logout_ok)
        // Robolectric's shadow of the application records each activity started;
        // nextStartedActivity hands them out one at a time and returns null when none are left,
        // which ends the generateSequence.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val signIn = idleUntil {
            // any stops at the first onboarding intent, so any intents queued after it stay
            // unread.
            generateSequence { started.nextStartedActivity }.any { it.component?.className == OnboardingActivity::class.java.name }
        }
        assertTrue(signIn)
        // the stand-in no longer knows the session
        assertNull(HomeTestUser.store.mobileForToken(token))
        // opened again from the launcher once the app has dropped what it stored: the sign-in landing, not home
        assertTrue(idleUntil { SharedPreferenceManager.getStringValue(PREF_KEY_TOKEN) == null })
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Building SplashActivity with the launcher intent and calling setup runs it through
        // create, start and resume, as a cold launch would, with no token stored.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        assertEquals(OnboardingActivity::class.java.name, HomeTestUser.nextIntent()?.component?.className)
    }
}
