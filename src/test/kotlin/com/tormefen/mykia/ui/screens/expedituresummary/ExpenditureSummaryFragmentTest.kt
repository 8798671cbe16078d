package com.tormefen.mykia.ui.screens.expedituresummary

import android.widget.TextView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import org.junit.Assert.assertTrue
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** The expenditure charts: the owner's repair orders of the last years summed by kind. */
@RunWith(RobolectricTestRunner::class)
class ExpenditureSummaryFragmentTest {
    @Test
    fun showsTheTotalsOfTheOwnersRepairOrders() {
        HomeTestUser.signIn("9080000101", "VIN8101")
        val year = SimpleDateFormat("yyyy").format(Date())
        listOf(1200 to 300, 800 to 0).forEachIndexed { i, (free, running) ->
            HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
                addProperty("repmRoNo", "RO8101$i"); addProperty("vin", "VIN8101"); addProperty("repmRoDtime", "$year-02-0${i + 1} 10:00:00")
                addProperty("freeServiceAmt", free); addProperty("paidServiceAmt", 500); addProperty("runningRepairAmt", running)
                addProperty("accidentalRepairAmt", 0)
            })
        }
        val home = HomeTestUser.open()

        home.open(R.id.action_navi_home_to_nav_expenditure_summary)
        // periodic maintenance = free + paid services: 1200 + 500 + 800 + 500
        assertTrue(idleUntil { home.findViewById<TextView>(R.id.tv_periodic_maintenance).text.toString().replace(",", "").contains("3000") })
        assertTrue(home.findViewById<TextView>(R.id.tv_running_repair).text.toString().contains("300"))
        // the mechanical tab: periodic maintenance and running repair, 3000 + 300
        val tab = { home.supportFragmentManager.fragments.filterIsInstance<MechanicalExpenditureFragment>().first() }
        assertTrue(idleUntil { tab().requireView().findViewById<TextView>(R.id.tv_total_expenditure).text.toString().replace(",", "").contains("3300") })
    }

    @Test
    fun showsDashesWithoutRepairOrders() {
        HomeTestUser.signIn("9080000102", "VIN8102")
        val home = HomeTestUser.open()
        home.open(R.id.action_navi_home_to_nav_expenditure_summary)
        assertTrue(home.shows("No expenditure found"))
        assertEquals("-", home.findViewById<TextView>(R.id.tv_periodic_maintenance).text.toString())
    }
}
