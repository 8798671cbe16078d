package com.tormefen.mykia.ui.screens.trackservice

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.os.SystemClock
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import android.view.View
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Track your service, from the menu: today's booking and the repair order opened on it. */
@RunWith(RobolectricTestRunner::class)
class TrackServiceFragmentTest {
    @Test
    fun tracksTodaysService() {
        val customerId = HomeTestUser.signIn("9080000401", "VIN8401").get("id").asInt
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        HomeTestUser.store.add("service.bookings", JsonObject().apply {
            addProperty("bkngNo", "SB8401"); addProperty("customerId", customerId); addProperty("dealerId", "D840")
            addProperty("vin", "VIN8401"); addProperty("bookingStat", "Open"); addProperty("appointmentDate", today)
            addProperty("timeSlot", "10:00-11:00"); addProperty("svcAdvsr", "Ravi Advisor"); addProperty("description", "PERIODIC SERVICE")
        })
        HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO8401"); addProperty("repmDlrNo", "D840"); addProperty("vin", "VIN8401"); addProperty("bkngNo", "SB8401")
            addProperty("repmRoDtime", "$today 10:20:00"); addProperty("roStatus", "W")
        })
        // The framework's clock (DateUtils.isToday) starts at the epoch under Robolectric; today is the stand-in's today.
        SystemClock.setCurrentTimeMillis(Date().time)
        val home = HomeTestUser.open()

        home.tapMenu(R.id.txt_menu_track_service)
        assertTrue(home.shows("Ravi Advisor"))
        assertTrue(home.shown<TrackServiceFragment>().items.any { it.description == "RO Number :RO8401" })
        // the advisor and work type under their labels, in sight once scrolled to; no pick-up or drop: no Track
        assertEquals("Ravi Advisor", home.beside("Service advisor"))
        assertEquals("PERIODIC SERVICE", home.beside("Work type"))
        assertTrue(home.findViewById<View>(R.id.tv_work_type_value).reveal())
        assertFalse(home.texts().contains("Track"))
    }

    @Test
    fun tracksThePickUp() {
        // a pick-and-drop booking of today, its pick-up driver assigned by the dealer
        val home = openTodaysPickAndDrop("3", "pickupDriver" to "Sunil Driver")

        home.tapMenu(R.id.txt_menu_track_service)
        assertTrue(home.shows("Vehicle Picked by -Sunil Driver"))
        // Track shows once, on the pick-up step, and opens the pick-up's map
        assertEquals(1, home.texts().count { it == "Track" })
        home.tapText("Track")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_track_service_map })
        assertTrue(home.shows("Pick-up and drop tracking"))
        // the title on top, its subtitle under it, then the booking
        val tops = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.tv_appt_no).map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        // the map's Back, read beside the picture, returns to the tracking
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_track_service })
    }

    @Test
    fun aDropNotYetMadeIsStillToCome() {
        // a pick-and-drop booking of today, its drop driver assigned but the car not yet dropped
        val home = openTodaysPickAndDrop("4", "dropDriver" to "Anil Driver")

        home.tapMenu(R.id.txt_menu_track_service)
        assertTrue(home.shows("Expected Vehicle Drop on- by Anil Driver"))
        assertEquals("Schedule", home.shown<TrackServiceFragment>().items.single { it.title == "Vehicle Drop" }.status)
    }

    @Test
    fun saysWhenNoServiceIsBookedToday() {
        HomeTestUser.signIn("9080000402", "VIN8402")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_track_service)
        assertTrue(home.shows("No service booked for today"))
        // its Back, read beside the picture, leaves the page
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_track_service })
    }

    /** Signs in the owner of VIN840[n], books them a pick-and-drop service of today with its [driver] (pick-up or drop) named, and opens the home. */
    private fun openTodaysPickAndDrop(n: String, driver: Pair<String, String>): HomeActivity {
        val customerId = HomeTestUser.signIn("908000040$n", "VIN840$n").get("id").asInt
        HomeTestUser.store.add("service.bookings", JsonObject().apply {
            addProperty("bkngNo", "SB840$n"); addProperty("customerId", customerId); addProperty("dealerId", "D840"); addProperty("vin", "VIN840$n")
            addProperty("bookingStat", "Open"); addProperty("appointmentDate", SimpleDateFormat("yyyy-MM-dd").format(Date())); addProperty("timeSlot", "10:00-11:00")
            addProperty("modeOfPick", "PICK AND DROP"); addProperty(driver.first, driver.second)
        })
        SystemClock.setCurrentTimeMillis(Date().time)
        return HomeTestUser.open()
    }
}
