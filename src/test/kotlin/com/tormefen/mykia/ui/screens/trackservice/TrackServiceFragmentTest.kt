package com.tormefen.mykia.ui.screens.trackservice

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.os.SystemClock
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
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
    }

    @Test
    fun saysWhenNoServiceIsBookedToday() {
        HomeTestUser.signIn("9080000402", "VIN8402")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_track_service)
        assertTrue(home.shows("No service booked for today"))
    }
}
