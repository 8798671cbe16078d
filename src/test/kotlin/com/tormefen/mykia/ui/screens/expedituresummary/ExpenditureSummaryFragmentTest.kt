package com.tormefen.mykia.ui.screens.expedituresummary

import org.junit.Assert.assertFalse
import android.app.DatePickerDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.view.View
import com.google.android.material.chip.Chip
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tap
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** The expenditure charts from the home's card: the owner's repair orders of the last years summed by kind, the last five or three years on their chips. */
@RunWith(RobolectricTestRunner::class)
class ExpenditureSummaryFragmentTest {
    @Test
    fun showsTheTotalsOfTheOwnersRepairOrders() {
        HomeTestUser.signIn("9080000101", "VIN8111")
        val year = SimpleDateFormat("yyyy").format(Date()).toInt()
        // this year's two, and one four years back (past the screen's first three years) with an accidental repair
        listOf(Triple(year, 1200, 300), Triple(year, 800, 0), Triple(year - 4, 500, 0)).forEachIndexed { i, (y, free, running) ->
            HomeTestUser.store.add("service.repairOrders", JsonObject().apply {
                addProperty("repmRoNo", "RO8111$i"); addProperty("vin", "VIN8111"); addProperty("repmRoDtime", "$y-02-0${i + 1} 10:00:00")
                addProperty("freeServiceAmt", free); addProperty("paidServiceAmt", 500); addProperty("runningRepairAmt", running)
                addProperty("accidentalRepairAmt", if (y < year) 250 else 0)
            })
        }
        val home = HomeTestUser.open()

        home.tap(R.id.card_expenditure_summary)
        fun periodic(amount: String) = idleUntil { home.findViewById<TextView>(R.id.tv_periodic_maintenance).text.toString().replace(",", "").contains(amount) }
        // periodic maintenance = free + paid services: 1200 + 500 + 800 + 500
        assertTrue(periodic("3000"))
        // the heading on top, then the year chips, From over To, the tabs and the amounts
        val tops = listOf(R.id.toolbar_main_common_title, R.id.chip_last3, R.id.start_date, R.id.end_date, R.id.tabs, R.id.tv_periodic_maintenance)
            .map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        assertTrue(home.findViewById<TextView>(R.id.tv_running_repair).text.toString().contains("300"))
        // the mechanical tab: periodic maintenance and running repair, 3000 + 300
        // a tab's chart and its total below it, in sight once scrolled to
        fun tabTotal(page: Class<*>) = home.supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()
            .also { assertTrue(it.findViewById<View>(R.id.barchart).reveal()) }
            .findViewById<TextView>(R.id.tv_total_expenditure).also { assertTrue(it.reveal()) }.text.toString().replace(",", "")
        assertTrue(idleUntil { tabTotal(MechanicalExpenditureFragment::class.java).contains("3300") })
        home.tap(R.id.chip_last5)
        assertTrue(periodic("4000"))
        // only the chosen range's chip shows chosen
        assertEquals(listOf(false, false, true), listOf(R.id.chip_all_services, R.id.chip_last3, R.id.chip_last5).map { home.findViewById<Chip>(it).isChecked })
        assertEquals(listOf("${year - 5}", "$year"), listOf(R.id.start_date, R.id.end_date).map { home.findViewById<TextView>(it).text.toString() })
        // the accidental tab (its repairs a bar a year; the three amounts and their labels hidden), and both: mechanical (free + paid + running) and accidental, 4300 + 250
        val tabs = home.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.view.tap() // "Accidental" (a tab's view takes the tap; it has no click listener for tapText)
        assertTrue(idleUntil { tabTotal(BodyPaintFragment::class.java).contains("250") })
        assertFalse(home.texts().contains("Running repair"))
        tabs.getTabAt(2)!!.view.tap() // "Both"
        assertTrue(idleUntil { tabTotal(BothServicesFragment::class.java).contains("4550") })
        home.tap(R.id.chip_last3)
        assertTrue(periodic("3000"))
        // From and To are picked as dates; the years they read are the years totalled, whatever the days
        fun pick(field: Int, y: Int, month: Int, day: Int) {
            home.tap(field)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, month, day); getButton(DialogInterface.BUTTON_POSITIVE).tap() }
        }
        fun years() = listOf(R.id.start_date, R.id.end_date).map { home.findViewById<TextView>(it).text.toString() }
        pick(R.id.end_date, year - 4, 11, 5) // a To before From moves From to its year
        assertTrue(periodic("1000"))
        assertEquals(listOf("${year - 4}", "${year - 4}"), years())
        pick(R.id.start_date, year, 0, 1) // a From after To moves To to its year
        assertTrue(periodic("3000"))
        assertEquals(listOf("$year", "$year"), years())
        pick(R.id.start_date, year - 4, 5, 20)
        pick(R.id.end_date, year, 0, 1) // a later year on an earlier day moves nothing
        assertTrue(periodic("4000"))
        assertEquals(listOf("${year - 4}", "$year"), years())
    }

    @Test
    fun showsDashesWithoutRepairOrders() {
        HomeTestUser.signIn("9080000102", "VIN8112")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_expenditure_summary)
        assertTrue(home.shows("No expenditure found"))
        assertEquals("-", home.findViewById<TextView>(R.id.tv_periodic_maintenance).text.toString())
    }
}
