package com.tormefen.mykia.ui.screens.mykia

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyKiaPageFragmentTest {
    @Test
    fun myCarTabShowsTheOwnersVehicle() {
        HomeTestUser.signIn("9060000009", "VIN6000000000009")
        val home = HomeTestUser.open()
        assertTrue(home.shows("KA01AB9060"))
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_mykia
        idleUntil { home.navController.currentDestination?.id == R.id.navi_mykia }
        assertTrue(home.shows("SELTOS"))
    }
}
