/*
 * Drives the home screen from its notification list to a booking's tracking screen and checks the
 * booking's stages and dealer, then runs the KEC call icon's permission flow twice. The booking
 * row and the inbox message go into HomeTestUser.store before the home opens, and the message's
 * row needs the id that signIn returns. Robolectric shows no system permission dialog, so each
 * request is answered by hand: once through onRequestPermissionsResult, and once through
 * denyAskedPermissions, which feeds a denial back into the framework's request-permissions
 * activity result. After each grant, the test polls the activities the home started until the
 * dialer intent appears.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.provider.Settings
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.permissionx.guolindev.dialog.RationaleDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A booking's history, opened from its tracking notification in the notification list: its tracking stages from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackBookingHistoryTest {
    @Test
    fun showsTheBookingsStages() {
        // Builds a JsonObject in which a JsonArray value is nested as an element and every other
        // value is stored as its toString(). So "id" to 1 becomes the string property "1", and a
        // Boolean would become "true".
        fun o(vararg kv: Pair<String, Any>) = JsonObject().apply {
            kv.forEach { (k, v) -> if (v is JsonArray) add(k, v) else addProperty(k, v.toString()) }
        }
        // There are two top-level stages (parentId 0). The first is complete (1 of 1 substatus)
        // and the second is open (0 of 1). The group names run B then A, so the list's order is
        // not alphabetical by group.
        val stages = JsonArray().apply {
            add(o("id" to 1, "parentId" to 0, "description" to "Booking Confirmed", "groupName" to "B", "substatusCompleteCount" to 1,
                "substatusTotalCount" to 1, "subStatus" to JsonArray()))
            add(o("id" to 2, "parentId" to 0, "description" to "Vehicle Allotted", "groupName" to "A", "substatusCompleteCount" to 0,
                "substatusTotalCount" to 1, "subStatus" to JsonArray()))
        }
        // The booking, dealer and order numbers here are the ones the inbox message carries, in
        // dealerCode and in typeId joined by "_". The OTD screen that the message opens is
        // therefore this booking's screen.
        HomeTestUser.store.add("dashboard.otd", o("otdTrkBkngNo" to "BK1120", "otdTrkDlrNo" to "D11", "otdTrkOrderNo" to "ORD1120",
            "bookingCancelFlg" to "N", "deliveredFlg" to "N", "modelCode" to "SP2", "extColrCode" to "WHT", "extrColr" to "White",
            "intColr" to "Black", "intColrCode" to "BLK", "modelFullDsctn" to "Seltos HTX", "vrntCode" to "HTX", "vrntLognDsctn" to "HTX 1.5",
            "otdTrkBkngDate" to "2026-12-01", "otdStatus" to stages,
            "dealerDetails" to JsonArray().apply { add(o("dealerName" to "Sun Motors", "dealerCode" to "D11", "address" to "MG Road",
                "email" to "sun@example.com", "mobileNo" to "9000000011")) },
            "customerDetails" to JsonArray().apply { add(o("customerName" to "Asha", "kecName" to "Ravi K", "kecMobileNumber" to "9000000012",
                "managerName" to "Meena", "managerMobileNumber" to "9000000013")) }))
        // Sign-in must come before the inbox row, because that row's customerId is read from the
        // returned customer record.
        val customer = HomeTestUser.signIn("9110000120", "KNA9110000120")
        // the dealer's message on the booking: its dealer, and the booking and order numbers in typeId
        HomeTestUser.store.add("inbox", o("customerId" to customer.get("id").asInt, "type" to "OTD", "title" to "Your booking BK1120 moved on",
            "message" to "Vehicle allotted", "dealerCode" to "D11", "typeId" to "BK1120_ORD1120", "readStatus" to false, "createdTime" to "2026-12-01 10:00:00"))
        val home = HomeTestUser.open()
        // The menu icon opens the notification list, where the message's title must appear.
        home.tap(R.id.iv_menu)
        assertTrue(home.shows("Your booking BK1120 moved on"))
        // The message's button navigates to the OTD destination, which idleUntil then polls the
        // NavController for.
        home.tap(R.id.btn_connect_or_book)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.otd_screen })
        assertTrue("stages not shown: ${home.texts()}", home.shows("Booking Confirmed"))
        assertTrue(home.shows("Sun Motors"))
        // the KEC's call icon asks for the call permission; once the user grants it, the dialer opens with the KEC's number
        home.tap(R.id.iv_kec_call)
        // The shadow records the last permission request the activity made. Its requestCode is
        // reused below so that the app accepts the answer as its own.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(home.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // No system dialog runs, so the grant is delivered straight to the activity's callback
        // with the same code and names.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The comparison is exact, including the space after "tel:" in the URI the app builds from
        // the KEC's mobile number.
        assertTrue("no dialer opened", idleUntil { shadowOf(home).nextStartedActivity?.dataString == "tel: 9000000012" })
        // the home's own opening request answered, the call permission later denied for good: the icon's request offers the
        // app's Settings (the device's phone group named in it); granted there, the dialer opens on return
        home.denyAskedPermissions()
        shadowOf(home.application).denyPermissions(Manifest.permission.CALL_PHONE)
        // The framework's phone permission group is registered so that the rationale dialog can
        // name it. Its label is found by identifier among the platform's own string resources.
        shadowOf(home.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.PHONE"; labelRes = home.resources.getIdentifier("permgrouplab_phone", "string", "android") })
        home.tap(R.id.iv_kec_call)
        // After the permission has been denied in the app and the request is denied again, the
        // permission library turns to its rationale dialog that leads to Settings.
        home.denyAskedPermissions()
        assertTrue("no way to Settings", idleUntil { (ShadowDialog.getLatestDialog() as? RationaleDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as RationaleDialog).positiveButton.tap()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(home.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // The result is RESULT_CANCELED, as when the user backs out of Settings. The dialer
        // opening anyway shows that the app re-checks the granted permission rather than the
        // result code.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue("no dialer opened", idleUntil { shadowOf(home).nextStartedActivity?.dataString == "tel: 9000000012" })
    }

    /** Answers the system's permission dialog over the home as the user does: each permission it asks denied. */
    private fun HomeActivity.denyAskedPermissions() {
        // Pulls the started-for-result intents one at a time, skipping and consuming each one
        // until the permission request. If none is queued, the sequence ends at null and first()
        // throws NoSuchElementException.
        val ask = generateSequence { shadowOf(this).nextStartedActivityForResult }.first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Replies with the same permission names and a results array of the same length, all set
        // to PERMISSION_DENIED. For two names, that is [DENIED, DENIED].
        shadowOf(this).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))
    }
}
