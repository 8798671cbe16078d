package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.ui.screens.customerprofile.reveal
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.tormefen.mykia.ui.screens.home.tap
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** My services, from the home's service-history card: the owner's repair orders of this year, one opened, then its summary. */
@RunWith(RobolectricTestRunner::class)
class MyServicesFragmentTest {
    @Test
    fun opensARepairOrderAndItsSummary() {
        HomeTestUser.signIn("9080000301", "VIN8301")
        HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
            addProperty("repmRoNo", "RO8301"); addProperty("repmDlrNo", "D830"); addProperty("dlrName", "Dealer 830")
            addProperty("vin", "VIN8301"); addProperty("repmRoDtime", SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 09:00:00")
            addProperty("roWrktypeName", "PERIODIC SERVICE"); addProperty("roStatus", "Closed"); addProperty("orTotAmt", 4200)
            addProperty("billNo", "BL8301"); addProperty("billDate", "2026-03-02")
            add("labourPrintVOs", JsonArray().apply { add(JsonObject().apply { addProperty("labrDsctn", "Oil change"); addProperty("labrBillAmt", 700) }) })
            add("partPrintVOs", JsonArray().apply { add(JsonObject().apply { addProperty("partDesc", "Oil filter"); addProperty("partBillAmt", 350); addProperty("partCustGridAmt", 350) }) })
        })
        val home = HomeTestUser.open()

        home.tap(R.id.card_service_history)
        val row = { home.findViewById<RecyclerView>(R.id.rv_my_services).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        // the title on top, then the date filter, above the list
        val tops = listOf(R.id.toolbar_info_title, R.id.start_date, R.id.end_date, R.id.rv_my_services).map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        // From opens on today, a day of this year, and takes it as chosen
        home.tap(R.id.start_date)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertEquals(SimpleDateFormat("dd MMM, yyyy").format(Date()), home.findViewById<TextView>(R.id.start_date).text.toString())
        assertTrue(idleUntil { row() != null })
        home.tap(R.id.btn_view_details)
        assertTrue(idleUntil { home.shown<RepairOrderFragment>().isResumed })
        assertTrue(home.shows("RO8301"))
        // a closed order: its service summary, not an estimate's
        assertEquals(listOf(true, false), listOf("Service summary", "Repair estimate summary").map { home.texts().contains(it) })
        // the bill's date and number, each under its label
        assertEquals(listOf("2026-03-02", "BL8301"), listOf("Bill date", "Bill number").map { home.beside(it) })
        // the order's own date under Repair order date; it holds no promised date
        assertEquals(listOf(SimpleDateFormat("dd MMM, yyyy").format(Date()) + " 09:00:00", "-"), listOf("Repair order date", "Promised date").map { home.beside(it) })
        // its mileage, status and total, lower on the page, in sight once scrolled to
        assertTrue(listOf(R.id.tv_mileage_value, R.id.tv_status, R.id.tv_total_amount).all { home.findViewById<View>(it).reveal() })

        home.tap(R.id.label_view_details)
        assertTrue(idleUntil { home.shown<ROSummaryFragment>().isResumed })
        assertTrue(home.shows("Oil change"))
        // the summary's heading over its repair order number, and its Back, read beside the picture, returns to the order
        assertTrue(home.findViewById<View>(R.id.toolbar_main_common_title).bottom <= home.findViewById<View>(R.id.toolbar_main_common_subtitle).top)
        home.tapPicture("Back")
        assertTrue(idleUntil { home.shown<RepairOrderFragment>().isResumed })
    }

    /** Two open repair orders, each opened from the list (its mileage shown): one's estimate approved, the other's rejected. */
    @Test
    fun approvesOneOpenEstimateAndRejectsAnother() {
        HomeTestUser.signIn("9080000302", "VIN8302")
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        listOf("RO8302", "RO8303").forEach { ro ->
            HomeTestUser.store.add("service.repairOrders", HomeTestUser.row("repmRoNo" to ro, "repmDlrNo" to "D830", "vin" to "VIN8302",
                "repmRoDtime" to "$today 09:00:00", "roStatus" to "Open", "estimateNo" to "E$ro", "repmMilg" to "12500"))
        }
        // only the first has a video consultation booked
        HomeTestUser.store.table("service.repairOrders").single { it.get("repmRoNo").asString == "RO8302" }.addProperty("vcStatus", "S")
        val home = HomeTestUser.open()
        home.tap(R.id.card_service_history)
        val list = { home.findViewById<RecyclerView>(R.id.rv_my_services) }
        fun answer(position: Int, button: Int, message: String) {
            // scrolled to the order's row as a user does (the screen shows one row)
            assertTrue(idleUntil { list().adapter!!.itemCount == 2 })
            list().scrollToPosition(position)
            assertTrue(idleUntil { list().findViewHolderForAdapterPosition(position) != null })
            list().findViewHolderForAdapterPosition(position)!!.itemView.tapIn(R.id.btn_view_details)
            assertTrue(idleUntil { home.findViewById<TextView>(R.id.tv_ro_no_value)?.text == "RO830${2 + position}" })
            assertEquals("12500", home.findViewById<TextView>(R.id.tv_mileage_value).text.toString())
            // its consultation's Reschedule and Cancel show only on the order that has one
            assertEquals(listOf(position == 0, position == 0), listOf(R.id.btn_reschedule_vc, R.id.btn_cancel_vc).map { home.findViewById<View>(it).isShown })
            HomeTestUser.snackbarsGone()
            home.tap(button)
            assertTrue(home.shows(message))
            assertTrue(!home.findViewById<TextView>(button).isShown) // the estimate is answered
        }
        answer(0, R.id.btn_approve, "Estimate approved")
        home.tapPicture("Back")
        answer(1, R.id.btn_reject, "Estimate rejected")
        assertEquals(listOf("Y", "N"), HomeTestUser.store.table("service.repairOrders").filter { it.get("vin").asString == "VIN8302" }.map { it.get("approveStatus").asString })
    }

    /** No repair order this year: the page says so; its info picture is tapped by its word. */
    @Test
    fun saysNoServicesFoundAndTapsInfoByItsWord() {
        HomeTestUser.signIn("9500500002", "VIN5002")
        val home = HomeTestUser.open()
        home.tap(R.id.card_service_history)
        assertTrue(home.shows("No services found"))
        home.tapPicture("Info")
        assertEquals("Info Clicked", ShadowToast.getTextOfLatestToast())
    }
}
