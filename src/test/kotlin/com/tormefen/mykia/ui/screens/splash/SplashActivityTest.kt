/*
 * Launches SplashActivity the way the launcher would and checks where it sends the user. launch
 * resolves the package's launch intent, asserts that it targets SplashActivity, and builds and
 * sets it up with Robolectric; nextActivity reads the class name of the next started intent and is
 * null when none was started. The server store's app version is shared state: one test raises it,
 * and resetVersion writes "*", "1", "48" back after every test so the others run against those
 * values.
 */
package com.tormefen.mykia.ui.screens.splash

import android.app.Application
import android.content.pm.PackageInfo
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.dialogs.RootedDeviceDialog
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.nextIntent
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher checks the version with the stand-in, then opens onboarding or the home screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = StandIn.server

    @After
    fun resetVersion() = server.store().setAppVersion("*", "1", "48")

    private fun launch(): SplashActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This assertion fails if the manifest's launcher entry is anything but SplashActivity, so
        // every test starts from the real entry point.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun nextActivity(): String? = nextIntent()?.component?.className

    @Test
    fun newInstallLandsOnOnboarding() {
        // Clearing the preferences leaves no signed-in user, and with no user the splash routes to
        // onboarding.
        SharedPreferenceManager.clear()
        launch()
        assertEquals(OnboardingActivity::class.java.name, nextActivity())
    }

    @Test
    fun signedInUserLandsOnHome() {
        HomeTestUser.signIn("9000000003")
        launch()
        assertEquals(HomeActivity::class.java.name, nextActivity())
    }

    @Test
    fun rootedDeviceShowsASignedInUserOnlyTheRefusal() {
        HomeTestUser.signIn("9000000004")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's package manager now reports this package as installed before the splash
        // starts.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.topjohnwu.magisk" }) // a root manager
        launch()
        // The splash only starts the home intent, so the home activity is built from that intent
        // here, and the refusal is then looked up under the fragment tag "root".
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextIntent()).setup().get()
        val refusal = home.supportFragmentManager.findFragmentByTag("root") as RootedDeviceDialog
        // the session check's answer comes back while only the refusal shows
        assertTrue(HomeTestUser.idleUntil { refusal.dialog?.isShowing == true && home.mHomeActivityViewModel.answered() })
        assertTrue(refusal.dialog!!.window!!.decorView.texts().containsAll(listOf("Rooted device",
            "To keep your account safe, this app cannot run on a rooted or modified device. Tap OK to close it.", "OK")))
        refusal.dialog!!.findViewById<View>(R.id.btn_root_ok).performClick()
        // Tapping OK on the refusal leaves the home activity finishing.
        assertTrue(home.isFinishing)
    }

    @Test
    fun tooOldBuildShowsTheUpdatePromptAndStays() {
        server.store().setAppVersion("*", "99", "99")
        val splash = launch()
        // Null means no activity was started and the splash stays put; its update dialog reuses
        // the button id btn_root_ok.
        assertNull(nextActivity())
        assertNotNull(splash.appUpdateDialog.findViewById(R.id.btn_root_ok))
    }
}
