package com.tormefen.mykia.ui.screens.scheduleappointment

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Service booking history: a booked service shows in the list and the user cancels it there. */
@RunWith(RobolectricTestRunner::class)
class AppointmentListFragmentTest {
    @Test
    fun bookedServiceIsListedAndCancelled() {
        val mobile = "9080000001"
        val customerId = HomeTestUser.signIn(mobile, "VIN8001").get("id").asInt
        val store = StandIn.server.store()
        val booking = store.add("service.bookings", JsonObject().apply {
            addProperty("bkngNo", "SB8001"); addProperty("customerId", customerId)
            addProperty("dealerId", "D801"); addProperty("vin", "VIN8001"); addProperty("bookingStat", "Open")
            addProperty("appointmentDate", "20261214"); addProperty("timeSlot", "20261214 10:00:00")
            addProperty("bkngToTime", "20261214 11:00:00")
        })
        val home = HomeTestUser.open()

        home.navController.navigate(R.id.appointmentListFragment)
        val list = { home.findViewById<RecyclerView>(R.id.rv_service_history).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { list() != null })
        val row = list()!!.itemView
        assertEquals("SB8001", row.findViewById<TextView>(R.id.txt_service_bkng_value).text.toString())

        row.findViewById<Button>(R.id.btn_cancel_service).performClick()
        home.shown<AppointmentListFragment>().cancelServiceDialog.findViewById<Button>(R.id.btn_cancel_service_ok)!!.performClick()
        assertTrue(idleUntil { booking.get("bookingStat").asString == "Cancel" })
    }
}
