package com.tormefen.mykia

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.screens.home.ui.fuellog.AddFuelLogFragment
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.answered
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapPicture
import android.app.DatePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fuel log from the menu (its car made primary on the profile opened there): two entries added (one a month back, one partially filled) are listed in the history as its months range over them, and one edited there is stored changed. */
@RunWith(RobolectricTestRunner::class)
class FuelLogHistoryFragmentTest {
    @Test
    fun twoEntriesAreListedAndOneIsEdited() {
        val store = HomeTestUser.store
        // the entries are logged in the second state of the list
        val kerala = store.add("ref.states", JsonObject().apply { addProperty("code", "KL"); addProperty("description", "Kerala") })
        store.add("ref.cities", JsonObject().apply {
            addProperty("code", "COK"); addProperty("description", "Kochi"); addProperty("stateId", kerala.get("id").asInt)
        })
        val state = store.add("ref.states", JsonObject().apply { addProperty("code", "KA"); addProperty("description", "Karnataka") })
        val bengaluru = store.add("ref.cities", JsonObject().apply {
            addProperty("code", "BLR"); addProperty("description", "Bengaluru"); addProperty("stateId", state.get("id").asInt)
        })
        val (_, partially) = listOf("Fully Filled", "Partially Filled").map { d -> store.add("ref.codes", JsonObject().apply {
            addProperty("groupName", "Fuel_Filled"); addProperty("description", d)
        }).get("id").asInt }
        val mobile = "9070000160"
        val vin = "PROF0VIN000000161"
        HomeTestUser.signIn(mobile, "PROF0VIN000000160")
        val owner = store.customer(mobile).get("id").asInt
        store.linkVehicle(store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", vin); addProperty("modelId", 3); addProperty("modelDescription", "SONET"); addProperty("registrationNo", "KA01FL0161")
        }), store.customer(mobile))
        val db = com.tormefen.mykia.core.MyKiaApplication().appDatabase
        fun onDb(block: suspend () -> Unit) = Thread { kotlinx.coroutines.runBlocking { block() } }.apply { start(); join() }
        val home = HomeTestUser.open()
        // The car the fuel is logged for is made the primary one on the profile's vehicle tab, which
        // stores its details.
        home.tapMenu(R.id.txt_menu_profile)
        // a tab's view selects it on a tap (it has no click listener for tapText to find)
        home.findViewById<TabLayout>(R.id.tab_layout_profile).getTabAt(1)!!.view.takeIf { it.isShown }!!.performClick()
        assertTrue(idleUntil { home.findViewById<RecyclerView>(R.id.rv_vehicle_details).adapter?.itemCount == 2 })
        val cards = home.findViewById<RecyclerView>(R.id.rv_vehicle_details)
        cards.scrollToPosition(1)
        assertTrue(home.shows(vin))
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_cp_vin_value).text == vin }
            .findViewById<View>(R.id.chip_make_primary).performClick()
        var saved = false
        assertTrue(idleUntil { onDb { saved = db.customerDao().getCustomerDetailsByVin(vin) != null }; saved })
        assertTrue(store.vehicle(vin).get("preferredVin").asBoolean)
        home.tapMenu(R.id.txt_menu_fuel_log)
        assertTrue(idleUntil { home.shown<FuelLogHistoryFragment>().view != null })
        // with nothing logged the list says so
        assertTrue(home.shows("No fuel entries between these dates"))
        // each page reads top to bottom: its heading over its subtitle, then the fields
        fun top(id: Int) = IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1]
        fun readsDown(vararg ids: Int) = assertTrue(ids.map { home.resources.getResourceEntryName(it) to top(it) }.toString(), ids.map(::top).zipWithNext().all { (a, b) -> a < b })
        readsDown(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.start_date, R.id.end_date, R.id.viewPager)

        fun entries() = store.table("profile.fuelLog").filter { it.get("owner").asInt == owner }
        // a date is picked in the picker its field opens on the first tap
        fun pick(field: Int, date: Calendar) {
            home.tap(field)
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)); getButton(DialogInterface.BUTTON_POSITIVE).tap()
            }
        }
        val monthAgo = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        fun add(odometer: String, litres: String, amount: String, fill: Int, date: Calendar? = null, typed: String = litres) {
            home.tap(R.id.btn_add_fuel_log)
            assertTrue(idleUntil { (home.shown<AddFuelLogFragment>().view!!.findViewById<Spinner>(R.id.sp_state).adapter?.count ?: 0) >= 2 })
            val v = home.shown<AddFuelLogFragment>().requireView()
            v.pick(R.id.sp_state, "Karnataka")
            v.pick(R.id.sp_city, "Bengaluru")
            v.findViewById<EditText>(R.id.edit_fuel_station).setText("Ring Road Fuels")
            v.findViewById<EditText>(R.id.edit_fuel_litre).setText(typed)
            v.findViewById<EditText>(R.id.edit_odometer).setText(odometer)
            v.findViewById<EditText>(R.id.edit_amount).setText(amount)
            date?.let { pick(R.id.edit_date, it) }
            // each fill type is a button a user sees, with its place in the row
            assertTrue(v.findViewById<View>(fill).width > 0)
            home.tap(fill)
            assertEquals(listOf("Karnataka", "Bengaluru"), listOf("State", "City").map { home.beside(it) })
            readsDown(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.edit_amount, R.id.sp_city, R.id.btn_fully_filled, R.id.btn_add_fuel)
            // litres typed with their unit are asked for again, then typed as a number
            if (typed != litres) {
                HomeTestUser.snackbarsGone()
                home.tap(R.id.btn_add_fuel)
                assertTrue(home.shows("Please Enter Liters Of Fuel"))
                v.findViewById<EditText>(R.id.edit_fuel_litre).setText(litres)
            }
            home.tap(R.id.btn_add_fuel)
            assertTrue(idleUntil { entries().any { it.get("odometer").asInt == odometer.toInt() } && home.shown<FuelLogHistoryFragment>().view != null })
        }
        add("12500", "30", "3000", R.id.btn_fully_filled, monthAgo, typed = "30 L")
        add("12900", "20", "2000", R.id.btn_partially_filled)
        assertEquals(partially, entries().first { it.get("odometer").asInt == 12900 }.get("fuelFilled").asInt)
        // the history asks for the list more than once (on resume, on view creation): look at it once every answer is in;
        // it lists this month's entry, and from a month back both
        fun listed(n: Int) = idleUntil { home.findViewById<RecyclerView>(R.id.rv_monthlist).adapter?.itemCount == n && home.shown<FuelLogHistoryFragment>().getFuelLogViewModel.answered() }
        assertTrue(listed(1))
        pick(R.id.start_date, monthAgo)
        assertTrue(listed(2))
        val list = home.findViewById<RecyclerView>(R.id.rv_monthlist)
        assertTrue(home.shows("12500") && home.shows("12900"))
        // the page scrolled to its foot shows the second entry whole
        generateSequence(list.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().fullScroll(View.FOCUS_DOWN)
        HomeTestUser.settle()
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(Rect().let { second.getGlobalVisibleRect(it) && it.height() == second.height })
        list.scrollToPosition(0)
        HomeTestUser.settle()
        // a row's pictures read Edit and Delete beside them
        val row = list.getChildAt(0)
        assertEquals("Delete", row.findViewById<View>(R.id.iv_delete).let { (it.parent as android.view.ViewGroup).run { (getChildAt(indexOfChild(it) + 1) as TextView).text } })
        row.tapPicture("Edit")
        // The form is filled from several answers (states, then cities, the fill types, the car): edit it once all are in.
        assertTrue(idleUntil { home.shown<EditFuelLogFragment>().let { it.view!!.findViewById<EditText>(R.id.edit_amount).text.isNotEmpty() && it.viewModel.answered() } })
        val edit = home.shown<EditFuelLogFragment>().requireView()
        readsDown(R.id.toolbar_main_common_title, R.id.edit_amount, R.id.btn_add_fuel)
        // it opens on the entry's state and city
        assertEquals(listOf("Karnataka", "Bengaluru"), listOf("State", "City").map { home.beside(it) })
        // The app marks the entry's fill type only if the fill types came before the cities; else the user taps it.
        if (edit.findViewById<ThemedToggleButtonGroup>(R.id.toggle_fuel_filled_category).selectedButtons.isEmpty()) edit.findViewById<View>(R.id.btn_fully_filled).performClick()
        edit.findViewById<EditText>(R.id.edit_amount).setText("2100")
        home.tapText("Update")
        assertTrue(idleUntil { entries().any { it.get("amount").asString == "2100" } })
        // and keeps its city
        assertEquals(bengaluru.get("id").asInt, entries().first { it.get("amount").asString == "2100" }.get("cityId").asInt)
        assertTrue(idleUntil { home.shown<FuelLogHistoryFragment>().view != null })
    }
}
