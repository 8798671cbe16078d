/*
 * Covers the vehicle health check reached from the menu. signInWithARepairOrder seeds a dealer
 * vehicle, signs in, and adds today's repair order for that car. openTheCheck waits for the car's
 * customer details in the app database and then opens the check. The first test opens the last
 * report, moves to the history, downloads a report's PDF and reopens the report. The second opens
 * a report with only two checks recorded, and the third narrows the history's date range so that
 * today's order falls outside it.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.tap
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date

/** Vehicle health check from the menu: the last check's report, then the history of checks, a report's PDF downloaded and a report opened from it. */
@RunWith(RobolectricTestRunner::class)
class EVHCFragmentTest {
    @Test
    fun opensTheLastReportAndOneFromTheHistory() {
        signInWithARepairOrder("8501")
        HomeTestUser.store.add("service.evhc", JsonObject().apply {
            addProperty("atusRoNo", "RO8501")
            (1..51).forEach { addProperty("evhcl$it", "OK") }
            addProperty("evhcl1", "Brake pads worn"); addProperty("evhcl3", "Horn weak")
            // The report's PDF is stored as Base64 text of these bytes, and the download below is
            // checked for a file name built from EST8501.
            addProperty("pdf", Base64.getEncoder().encodeToString("%PDF-1.4 EST8501".toByteArray()))
        })
        val home = openTheCheck("8501")
        assertEquals("SONET", home.beside("Model"))
        // the heading on top, the dealer's and the car's details under it, the report's buttons after them
        val tops = listOf(R.id.toolbar_main_common_title, R.id.txt_dealer_name_value, R.id.txt_vin_no_value, R.id.btn_view_evhc_report, R.id.btn_download)
            .map { id -> IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
        // The list equals its sorted, de-duplicated copy only if each view's top is strictly below
        // the one before; two views on the same row would lose one to distinct and fail.
        assertEquals(tops.sorted().distinct(), tops)
        home.tap(R.id.btn_view_evhc_report)
        assertTrue(idleUntil { home.shown<EVHCReportFragment>().firstSectionItems.map { it.description } == listOf("Brake pads worn", "OK", "Horn weak") })
        // each section's title over its own checks
        assertEquals(listOf("Pre-inspection check 1", "Walk-around check 1", "Final inspection check 1"),
            listOf("Pre-inspection", "Walk-around inspection", "Final inspection").map { home.beside(it) })

        // Back from the report returns to the check screen, where the history link is shown.
        home.tap(R.id.toolbar_main_common_back)
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.tv_evhc_history)?.isShown == true })
        home.tap(R.id.tv_evhc_history)
        // This is a lambda, so each poll looks the list up again instead of holding a view found
        // before it existed.
        val row = { home.findViewById<RecyclerView>(R.id.rv_evhc_history)?.findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        // the report's PDF is saved under its estimate number and handed to a viewer
        home.tap(R.id.btn_download)
        // Waits until an activity is started for the PDF MIME type, which means the file has been
        // handed to a viewer.
        assertTrue(idleUntil { shadowOf(home).peekNextStartedActivity()?.type == "application/pdf" })
        // The last insert into the content resolver is the saved file, and its display name
        // carries the estimate number EST8501.
        val saved = shadowOf(home.contentResolver).insertStatements.last().contentValues
        assertEquals("EVHC_EST8501.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        home.tap(R.id.btn_view_evhc_report)
        assertTrue(idleUntil { home.shown<EVHCReportFragment>().firstSectionItems.firstOrNull()?.description == "Brake pads worn" })
    }

    @Test
    fun aReportWithUnrecordedChecksShowsTheRecordedOnes() {
        signInWithARepairOrder("8502")
        // only the first two checks were recorded
        HomeTestUser.store.add("service.evhc", JsonObject().apply {
            // Only checks 1 and 2 exist, so the third item's description is expected to be null.
            addProperty("atusRoNo", "RO8502"); addProperty("evhcl1", "Brake pads worn"); addProperty("evhcl2", "OK")
        })
        val home = openTheCheck("8502")
        home.tap(R.id.btn_view_evhc_report)
        assertTrue(idleUntil { home.shown<EVHCReportFragment>().firstSectionItems.map { it.description } == listOf("Brake pads worn", "OK", null) })
    }

    @Test
    fun aRangeWithoutReportsEmptiesTheHistoryAndSaysSo() {
        HomeTestUser.signIn("9500500001", "VIN5001")
        HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO5001"); addProperty("repmDlrNo", "D500"); addProperty("vin", "VIN5001"); addProperty("dlrName", "Dealer 500")
            // The order is dated today, and the history is expected to list it before the range is
            // narrowed.
            addProperty("repmRoDtime", SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 09:00:00")
        })
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_evhc_report)
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.tv_evhc_history)?.isShown == true })
        home.tap(R.id.tv_evhc_history)
        val list = { home.findViewById<RecyclerView>(R.id.rv_evhc_history) }
        assertTrue(idleUntil { list().adapter?.itemCount == 1 })
        // the title on top, its subtitle under it, then the date filter
        val tops = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.start_date)
            .map { id -> IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        // To: yesterday, so today's report falls outside the range
        home.tap(R.id.end_date)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH)); getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        // the note stays under the filters, not a passing message
        HomeTestUser.snackbarsGone()
        assertTrue(home.shows("No health check report between these dates"))
        assertTrue((list().adapter?.itemCount ?: 0) == 0)
        // its Back, read beside the picture, leaves the history
        home.tapPicture("Back")
        // After Back, the history's list must no longer be in the view hierarchy.
        assertTrue(idleUntil { list() == null })
    }

    /** An owner signed in whose car, VIN<no>, has a repair order at dealer D850 today. */
    private fun signInWithARepairOrder(no: String) {
        HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VIN$no"); addProperty("modelDescription", "SONET"); addProperty("registrationNo", "KA01EV$no")
            addProperty("roNo", "RO$no"); addProperty("serviceDlrNo", "D850"); addProperty("estimateNo", "EST$no")
        })
        // The mobile is 90800005 followed by the number's last two digits, so 8501 gives
        // 9080000501 and 8502 gives 9080000502.
        HomeTestUser.signIn("90800005${no.takeLast(2)}", "VIN$no")
        HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO$no"); addProperty("repmDlrNo", "D850"); addProperty("vin", "VIN$no"); addProperty("dlrName", "Dealer 850")
            addProperty("estimateNo", "EST$no"); addProperty("repmRoDtime", SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 09:00:00")
            addProperty("roWrktypeName", "PERIODIC SERVICE")
        })
    }

    /** The health check opened from the menu, once the owner home has stored the car's details it reads. */
    private fun openTheCheck(no: String): HomeActivity {
        val home = HomeTestUser.open()
        // Polls the app database's customer DAO through runBlocking until it returns details for
        // this VIN.
        assertTrue(idleUntil { runBlocking { MyKiaApplication().appDatabase.customerDao().getCustomerDetailsByVin("VIN$no") } != null })
        home.tapMenu(R.id.txt_menu_evhc_report)
        // Waits until the check screen shows this car's VIN.
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.txt_vin_no_value).text.toString() == "VIN$no" })
        return home
    }
}
