package com.tormefen.mykia.ui.screens.home

import android.app.Application
import android.graphics.PixelFormat
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.LinkDialog
import com.tormefen.mykia.ui.dialogs.menu.existinguser.backTo
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeTestUser.windows
import com.tormefen.mykia.ui.screens.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun ownerLandsOnOwnerHome() {
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "VIN6000000000001", "modelDescription" to "SELTOS",
            "registrationNo" to "KA01AB9060", "roStat" to "Appointment Scheduled"))
        HomeTestUser.signIn("9060000001", "VIN6000000000001")
        val home = HomeTestUser.open()
        HomeTestUser.idleUntil { home.navController.currentDestination?.id == R.id.navi_home }
        assertEquals(R.id.navi_home, home.navController.currentDestination?.id)
        // the owner's vehicle as the stand-in holds it: model and registration
        assertTrue(home.shows("KA01AB9060"))
        assertTrue(home.shows("SELTOS"))
        assertEquals("Appointment Scheduled", home.beside("Service status"))
        // with a service booked the card offers no second booking, and for a car other than the EV6 no EV charging
        assertTrue(home.texts().none { it == "Book a service" || it == "EV charging" })
        // the unread notifications' count reads beside Notifications
        assertTrue(home.texts().toString(), home.beside("Notifications")!!.all { it.isDigit() })
        // the link dialog names its two apps and its close beside their pictures, on its own solid ground; the close returns home
        home.tap(R.id.img_link_dialog)
        assertTrue(home.windows().last().texts().containsAll(listOf("Owner's manual", "Connected car app", "Close")))
        assertEquals(PixelFormat.OPAQUE, home.shown<LinkDialog>().requireView().background?.opacity)
        home.tap(R.id.img_link_dialog)
        assertEquals(R.id.navi_home, home.navController.currentDestination?.id)
        // the toolbar's pictures, each found by its word, open their screens
        listOf("Notifications" to R.id.nav_notification_list, "Support" to R.id.nav_support, "My cars" to R.id.nav_my_car_list).forEach { (word, screen) ->
            home.backTo(R.id.navi_home)
            home.tapPicture(word)
            assertEquals(word, screen, home.navController.currentDestination?.id)
        }
        // back home from the last (My cars, a dialog: the back key closes it), the link picture opens its dialog again
        home.backTo(R.id.navi_home)
        home.tap(R.id.img_link_dialog)
        assertTrue(home.windows().last().texts().contains("Owner's manual"))
        assertPasswordPopupOnItsOwnGround()
    }

    /** The "Set a password" pop-up a customer with no password is shown: its window is transparent, its layout drawn on solid ground. */
    private fun assertPasswordPopupOnItsOwnGround() {
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_skip) != null }
        assertTrue(HomeTestUser.idleUntil { popup() != null })
        assertEquals(PixelFormat.OPAQUE, (popup()!!.findViewById<View>(R.id.btn_skip).parent as View).background?.opacity)
    }

    @Test
    fun optionalUpdatePromptOverTheHomeReadsOnItsOwnGround() {
        HomeTestUser.signIn("9048000001", "VIN4800000000001")
        HomeTestUser.store.setAppVersion("*", "1", "49") // a newer build is out, this one still runs
        try {
            HomeTestUser.open()
            val prompt = ShadowDialog.getLatestDialog()
            assertTrue(prompt.isShowing && prompt.window!!.decorView.texts().contains("Update available"))
            // its window is transparent: the prompt is drawn on its own solid ground, not over the home's words
            assertEquals(PixelFormat.OPAQUE, (prompt.findViewById<View>(R.id.btn_root_ok).parent as View).background?.opacity)
        } finally {
            HomeTestUser.store.setAppVersion("*", "1", "48")
        }
    }

    @Test
    fun ownersFirstRunShowsTwoTipsPagesThenTheBottomBarForGood() {
        HomeTestUser.signIn("9062000001", "VIN6200000000001")
        val home = HomeTestUser.open(passTips = false)
        fun shown(id: Int) = home.findViewById<View>(id).isShown
        assertTrue(shown(R.id.imagebg_for_owner_user1))
        assertFalse(shown(R.id.nav_bottom_view_main))
        home.findViewById<View>(R.id.btn_got_it_for_owner_user1).performClick()
        assertFalse(shown(R.id.imagebg_for_owner_user1))
        assertTrue(shown(R.id.imagebg_for_owner_user2))
        home.findViewById<View>(R.id.btn_got_it_for_owner_user2).performClick()
        assertFalse(shown(R.id.ll_owner_imageview_2))
        assertTrue(shown(R.id.nav_bottom_view_main))

        // the next start from the launcher shows no overlay
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val again = HomeTestUser.open(HomeTestUser.nextIntent(), passTips = false)
        assertFalse(again.findViewById<View>(R.id.ll_entirescreen_bg).isShown)
        assertTrue(again.findViewById<View>(R.id.nav_bottom_view_main).isShown)
    }

    @Test
    fun newUsersFirstRunShowsOneTipsPage() {
        HomeTestUser.signIn("9062000002")
        val home = HomeTestUser.open(passTips = false)
        assertTrue(home.findViewById<View>(R.id.imagebg_for_normal_user).isShown)
        home.findViewById<View>(R.id.btn_got_it_for_normal_user).performClick()
        assertFalse(home.findViewById<View>(R.id.ll_entirescreen_bg).isShown)
        assertTrue(home.findViewById<View>(R.id.nav_bottom_view_main).isShown)
        // the toolbar's picture, found by its word, opens the notifications
        home.tapPicture("Notifications")
        assertEquals(R.id.nav_notification_list, home.navController.currentDestination?.id)
        assertPasswordPopupOnItsOwnGround()
    }
}
