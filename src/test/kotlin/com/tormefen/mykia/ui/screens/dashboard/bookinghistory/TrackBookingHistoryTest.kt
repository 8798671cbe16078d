package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.Manifest
import android.content.pm.PackageManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A booking's history, opened from its tracking notification in the notification list: its tracking stages from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackBookingHistoryTest {
    @Test
    fun showsTheBookingsStages() {
        fun o(vararg kv: Pair<String, Any>) = JsonObject().apply {
            kv.forEach { (k, v) -> if (v is JsonArray) add(k, v) else addProperty(k, v.toString()) }
        }
        val stages = JsonArray().apply {
            add(o("id" to 1, "parentId" to 0, "description" to "Booking Confirmed", "groupName" to "B", "substatusCompleteCount" to 1,
                "substatusTotalCount" to 1, "subStatus" to JsonArray()))
            add(o("id" to 2, "parentId" to 0, "description" to "Vehicle Allotted", "groupName" to "A", "substatusCompleteCount" to 0,
                "substatusTotalCount" to 1, "subStatus" to JsonArray()))
        }
        HomeTestUser.store.add("dashboard.otd", o("otdTrkBkngNo" to "BK1120", "otdTrkDlrNo" to "D11", "otdTrkOrderNo" to "ORD1120",
            "bookingCancelFlg" to "N", "deliveredFlg" to "N", "modelCode" to "SP2", "extColrCode" to "WHT", "extrColr" to "White",
            "intColr" to "Black", "intColrCode" to "BLK", "modelFullDsctn" to "Seltos HTX", "vrntCode" to "HTX", "vrntLognDsctn" to "HTX 1.5",
            "otdTrkBkngDate" to "2026-12-01", "otdStatus" to stages,
            "dealerDetails" to JsonArray().apply { add(o("dealerName" to "Sun Motors", "dealerCode" to "D11", "address" to "MG Road",
                "email" to "sun@example.com", "mobileNo" to "9000000011")) },
            "customerDetails" to JsonArray().apply { add(o("customerName" to "Asha", "kecName" to "Ravi K", "kecMobileNumber" to "9000000012",
                "managerName" to "Meena", "managerMobileNumber" to "9000000013")) }))
        val customer = HomeTestUser.signIn("9110000120", "KNA9110000120")
        // the dealer's message on the booking: its dealer, and the booking and order numbers in typeId
        HomeTestUser.store.add("inbox", o("customerId" to customer.get("id").asInt, "type" to "OTD", "title" to "Your booking BK1120 moved on",
            "message" to "Vehicle allotted", "dealerCode" to "D11", "typeId" to "BK1120_ORD1120", "readStatus" to false, "createdTime" to "2026-12-01 10:00:00"))
        val home = HomeTestUser.open()
        home.tap(R.id.iv_menu)
        assertTrue(home.shows("Your booking BK1120 moved on"))
        home.tap(R.id.btn_connect_or_book)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.otd_screen })
        assertTrue("stages not shown: ${home.texts()}", home.shows("Booking Confirmed"))
        assertTrue(home.shows("Sun Motors"))
        // the KEC's call icon asks for the call permission; once the user grants it, the dialer opens with the KEC's number
        home.tap(R.id.iv_kec_call)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(home.application).grantPermissions(Manifest.permission.CALL_PHONE)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue("no dialer opened", idleUntil { shadowOf(home).nextStartedActivity?.dataString == "tel: 9000000012" })
    }
}
