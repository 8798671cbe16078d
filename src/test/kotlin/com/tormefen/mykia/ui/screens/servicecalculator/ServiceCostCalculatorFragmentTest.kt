/*
 * Seeds the shared HomeTestUser store with calculator variants, prices, cities and intervals,
 * signs an owner in, and then drives the calculator screen through its spinners as a user would.
 * Each test writes rows into string-keyed store tables before opening the home activity and
 * reaching the calculator from the menu. The first test checks the labour figure and the
 * top-to-bottom layout for two models. The second checks how many interval choices the spinner
 * offers. The third checks the message shown when Calculate is tapped with no model chosen.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import org.junit.Assert.assertEquals
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.customerprofile.reveal
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Service cost calculator from the owner's menu: the cost of the second-year service of two models, from the dealer's price lists. */
@RunWith(RobolectricTestRunner::class)
class ServiceCostCalculatorFragmentTest {
    /**
     * Builds a flat JsonObject and stores every value as a string through toString, so row("month"
     * to "24") gives {"month":"24"}; nested arrays have to be added afterwards, as the items list
     * on the price row is.
     */
    private fun row(vararg kv: Pair<String, Any>) = JsonObject().apply { kv.forEach { (k, v) -> addProperty(k, v.toString()) } }

    @Test
    fun calculatesTheCostForTwoModels() {
        val store = HomeTestUser.store
        // The index gives each model its own labour price: i = 0 yields "1864" and i = 1 yields
        // "2864", the figures the checking loop below expects on screen.
        listOf("M8601" to "Calc Model A", "M8602" to "Calc Model B").forEachIndexed { i, (code, name) ->
            store.add("service.calcVariants", row("modelCode" to code, "modelName" to name, "engineName" to "Engine $code",
                "engineFuelType" to "FUEL$code", "tmdtType" to "TM$code", "tmdtTypeName" to "Gear $code", "vrntGroup" to "Variant $code",
                "dmsMcOcn" to "OCN$code"))
            // The price row ties to its variant through dmsVrntCode matching the variant's
            // dmsMcOcn, ties to the city through cityCode C860, and uses month 24, which matches
            // the seeded interval with month 24 (it = 2).
            store.add("service.calcPrices", row("dmsVrntCode" to "OCN$code", "cityCode" to "C860", "month" to "24", "labourPrice" to "${i + 1}864").apply {
                add("items", JsonArray().apply { add(row("itemName" to "Oil $code", "category" to "P", "customerPrice" to "500", "quantity" to "1")) })
            })
        }
        // There is one state and one city for both models, and its cityCode matches the price
        // rows.
        store.add("service.calcCities", row("stateCode" to "S860", "stateName" to "Calc State", "cityCode" to "C860", "cityName" to "Calc City"))
        (1..10).forEach { store.add("service.calcIntervals", row("month" to "${it * 12}", "odometer" to "${it * 10000}", "output" to "${it * 12}")) }
        // The owner is signed in with this phone and VIN only after every table is seeded, and the
        // home screen is opened after that.
        HomeTestUser.signIn("9080000601", "VIN8601")
        val home = HomeTestUser.open()

        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        // Each pair is a model code and the labour figure expected for it, and each round reopens
        // the calculator from the menu before picking again.
        listOf("M8601" to "1864", "M8602" to "2864").forEach { (code, labour) ->
            home.tapMenu(R.id.txt_menu_service_calculator)
            pick(R.id.sp_vehicle_list, "modelCode=$code")
            pick(R.id.sp_state_list, "Calc State")
            pick(R.id.sp_city_list, "Calc City")
            pick(R.id.sp_engine, "FUEL$code")
            pick(R.id.sp_transmisson, "TM$code")
            pick(R.id.sp_variant, "OCN$code")
            // "2 Years" selects the 24-month interval, the month the price rows carry.
            pick(R.id.sp_service_interval, "2 Years")
            // each label stands over its choice
            assertEquals(listOf("Calc State", "Calc City"), listOf("State", "City").map { home.beside(it) })
            home.tap(R.id.btn_service_calculate)
            // Commas are stripped so that a formatted amount such as "1,864" still matches "1864",
            // and idleUntil keeps waiting until some text on screen holds it.
            assertTrue(idleUntil { home.texts().any { it.replace(",", "").contains(labour) } })
            // the result's heading on top, the lists and their totals under it, Book a service at the foot
            val tops = listOf(R.id.toolbar_main_common_title, R.id.rv_parts, R.id.rv_labours, R.id.tv_grand_total_value, R.id.btn_book_service)
                .map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
            // The sorted, de-duplicated list equals the original only when the tops strictly
            // increase, so the views must stand in the listed order and no two may share a height.
            assertEquals(tops.sorted().distinct(), tops)
            // the parts list's part and the totals below it in sight once scrolled to
            val part = home.findViewById<RecyclerView>(R.id.rv_parts).getChildAt(0).findViewById<TextView>(R.id.tv_name)
            assertEquals("Oil $code", part.text.toString())
            // reveal must bring into sight the first part row's name and both totals; all fails if
            // any one of the three cannot be shown.
            assertTrue((listOf(part) + listOf(R.id.tv_grand_total_value, R.id.tv_total_parts_value).map { home.findViewById<View>(it) }).all { it.reveal() })
        }
    }

    @Test
    fun offersEveryIntervalTheDealerHas() {
        val store = HomeTestUser.store
        store.add("service.calcVariants", row("modelCode" to "M8603", "modelName" to "Calc Model C", "engineName" to "Engine M8603",
            "engineFuelType" to "FUELM8603", "tmdtType" to "TMM8603", "tmdtTypeName" to "Gear M8603", "vrntGroup" to "Variant M8603", "dmsMcOcn" to "OCNM8603"))
        store.add("service.calcCities", row("stateCode" to "S863", "stateName" to "Calc State C", "cityCode" to "C863", "cityName" to "Calc City C"))
        HomeTestUser.signIn("9080000603", "VIN8603")
        val home = HomeTestUser.open()
        // fewer intervals than ten, then more
        listOf(3, 12).forEach { n ->
            store.remove("service.calcIntervals") { true }
            (1..n).forEach { store.add("service.calcIntervals", row("month" to "${it * 12}", "odometer" to "${it * 10000}", "output" to "${it * 12}")) }
            home.tapMenu(R.id.txt_menu_service_calculator)
            listOf(R.id.sp_vehicle_list to "modelCode=M8603", R.id.sp_state_list to "Calc State C", R.id.sp_city_list to "Calc City C",
                R.id.sp_engine to "FUELM8603", R.id.sp_transmisson to "TMM8603", R.id.sp_variant to "OCNM8603", R.id.sp_service_interval to "$n Years or ${n}0000Kms")
                .forEach { (id, text) -> home.window.decorView.pick(id, text) }
            assertEquals(n + 1, home.findViewById<Spinner>(R.id.sp_service_interval).adapter.count)
        }
    }

    @Test
    fun asksForTheModelFirst() {
        HomeTestUser.signIn("9080000602", "VIN8602")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_service_calculator)
        home.tap(R.id.btn_service_calculate)
        assertTrue(home.shows("Please Select Vehicle Model"))
    }
}
