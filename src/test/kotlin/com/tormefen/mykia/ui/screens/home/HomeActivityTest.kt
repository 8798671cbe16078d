package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun ownerLandsOnOwnerHome() {
        HomeTestUser.signIn("9060000001", "VIN6000000000001")
        val home = HomeTestUser.open()
        HomeTestUser.idleUntil { home.navController.currentDestination?.id == R.id.navi_home }
        assertEquals(R.id.navi_home, home.navController.currentDestination?.id)
        // the owner's vehicle as the stand-in holds it: model and registration
        assertTrue(home.shows("KA01AB9060"))
        assertTrue(home.shows("SELTOS"))
    }
}
