package com.tormefen.mykia.ui.screens.kcode

import com.tormefen.mykia.ui.screens.home.tapPicture
import android.content.ClipboardManager
import android.widget.TextView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The K-code of the signed-in car, fetched from the menu's entry and shown in a dialog to copy or share. */
@RunWith(RobolectricTestRunner::class)
class FetchKCodeFragmentTest {
    /** Signs in the owner of [vin] (its dealer record holding [kcode], if any), opens the K-code screen from the menu and asks for the code. */
    private fun fetch(mobile: String, vin: String, kcode: String?): HomeActivity {
        HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", vin); addProperty("modelDescription", "SONET"); kcode?.let { addProperty("kcode", it) }
        })
        HomeTestUser.signIn(mobile, vin)
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.tap(R.id.txt_menu_fetch_k_code)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_fetchKCodefragemnt })
        home.tap(R.id.btn_fetch_k_code)
        return home
    }

    @Test
    fun theCarsKCodeIsShownAndCopied() {
        val home = fetch("9150000101", "PROF0VIN000150101", "KC150101")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_kcode)?.text == "KC150101" })
        tapInDialog(R.id.txt_copy)
        val clip = home.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("KC150101", clip.getItemAt(0).text.toString())
    }

    @Test
    fun aCarWithNoKCodeGetsTheServersMessage() {
        val home = fetch("9150000102", "PROF0VIN000150102", null)
        assertTrue(home.shows("K-code not available for this VIN"))
        // the page's Back, read beside its picture, leaves it for the home
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
    }
}
