package com.tormefen.mykia.ui.screens.myservices

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
            add("labourPrintVOs", JsonArray().apply { add(JsonObject().apply { addProperty("labrDsctn", "Oil change"); addProperty("labrBillAmt", 700) }) })
            add("partPrintVOs", JsonArray().apply { add(JsonObject().apply { addProperty("partDesc", "Oil filter"); addProperty("partBillAmt", 350) }) })
        })
        val home = HomeTestUser.open()

        home.tap(R.id.card_service_history)
        val row = { home.findViewById<RecyclerView>(R.id.rv_my_services).findViewHolderForAdapterPosition(0) }
        assertTrue(idleUntil { row() != null })
        home.tap(R.id.btn_view_details)
        assertTrue(idleUntil { home.shown<RepairOrderFragment>().isResumed })
        assertTrue(home.shows("RO8301"))

        home.tap(R.id.label_view_details)
        assertTrue(idleUntil { home.shown<ROSummaryFragment>().isResumed })
        assertTrue(home.shows("Oil change"))
    }
}
