package com.tormefen.mykia.ui.screens.home.newuser

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewUserHomeFragmentTest {
    @Test
    fun customerWithNoVehicleLandsOnNewUserHomeAndSkipsThePasswordReminder() {
        val customer: JsonObject = HomeTestUser.signIn("9060000004")
        val home = HomeTestUser.open()
        assertEquals(R.id.nav_new_user_home, home.navController.currentDestination?.id)
        // no password set: the stand-in asks for the reminder, the home shows it
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tapInDialog(R.id.btn_skip)
        assertTrue(idleUntil { customer.has("passwordReminderSkipped") })
        // the stand-in stores the skip before it answers; the app closes the dialog on the answer
        assertTrue(idleUntil { !ShadowDialog.getLatestDialog().isShowing })
    }
}
