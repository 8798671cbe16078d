package com.tormefen.mykia.ui.screens.mykia

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyKiaPageFragmentTest {
    @Test
    fun myCarTabShowsTheOwnersVehicle() {
        HomeTestUser.store.addDealerVehicle(HomeTestUser.row("vin" to "VIN6000000000009", "modelDescription" to "SELTOS",
            "registrationNo" to "KA01AB9060", "wrEndDate" to "2027-09-30 00:00:00", "nextroduedate" to "2027-02-14"))
        HomeTestUser.signIn("9060000009", "VIN6000000000009")
        val home = HomeTestUser.open()
        assertTrue(home.shows("KA01AB9060"))
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_mykia
        idleUntil { home.navController.currentDestination?.id == R.id.navi_mykia }
        assertTrue(home.shows("SELTOS"))
        // its dates read as the home's: the warranty's end and the next service
        assertTrue(home.shows("30 Sep, 2027"))
        assertEquals("14 Feb, 2027", home.beside("Next service"))
        // its heading stands on top, above the car, beside the word of the picture that opens My cars
        assertEquals("My Car", home.beside("My cars"))
        assertTrue(home.texts().indexOf("My cars") < home.texts().indexOfFirst { it.contains("SELTOS") })
        // each section reads its heading, then its start date above its end date (the page stood in the alphabetical order of its ids)
        val sections = listOf(R.id.txt_my_kia_warranty_title, R.id.edt_lyt_my_kia_warranty_date, R.id.edt_lyt_my_kia_warranty_end_date,
            R.id.txt_my_kia_extended_warranty_title, R.id.edt_lyt_my_kia_extended_warranty_start_date, R.id.edt_lyt_my_kia_extended_warranty_end_date,
            R.id.txt_my_kia_my_convenience_title, R.id.edt_lyt_my_kia_my_convenience_start_date, R.id.edt_lyt_my_kia_my_convenience_end_date,
            R.id.txt_my_kia_insurance_details_title, R.id.edt_lyt_my_kia_insurance_company, R.id.edt_lyt_my_kia_insurance_start_date, R.id.edt_lyt_my_kia_insurance_end_date)
            .map { id -> IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(sections.toString(), sections.zipWithNext().all { (a, b) -> a < b })
        // its support and notification pictures, each tapped by its word, open their pages
        home.tapPicture("Support")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_support })
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_mykia })
        home.tapPicture("Notifications")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_notification_list })
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_mykia })
        home.tapPicture("My cars")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_car_list })
    }
}
