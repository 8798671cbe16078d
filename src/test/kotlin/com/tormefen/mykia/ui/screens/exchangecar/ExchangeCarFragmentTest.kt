/*
 * Drives the exchange-car flow through the home activity under Robolectric. The test seeds
 * reference rows into the shared HomeTestUser store, signs in, opens the page from the menu, then
 * picks the old car and types its kilometres before Next. The second page picks the car of
 * interest and its dealer. Request then shows the valuation, and a row is written to
 * sales.exchanges. The reference rows chain by code: the model row points at make MEX, the variant
 * row at make MEX and model HEX, and the valuation row at variant TEX and year 2022, and the picks
 * below follow that chain.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Offer a car in exchange: the old car (make, model, year, variant, owner, km), then the car of interest and its dealer. */
@RunWith(RobolectricTestRunner::class)
class ExchangeCarFragmentTest {
    @Test
    fun offersACarInExchangeAndShowsItsValuation() {
        // Rows added to HomeTestUser's store before signIn and open are the reference data the
        // screens are checked against. The submitted exchange is read back from this same store at
        // the end.
        val store = HomeTestUser.store
        store.add("ref.exchangeMakes", row("make_NAME" to "Maker EX", "make_MAKER_CODE" to "MEX", "make_IBB_DSCTN" to "Maker EX", "make_SHORT_DSCTN" to "MEX"))
        store.add("ref.exchangeModels", row("make" to "MEX", "modl_FULL_DSCTN" to "Hatch EX", "model_CODE" to "HEX", "modl_SHORT_DSCTN" to "HEX"))
        store.add("ref.exchangeVariants", row("make" to "MEX", "model" to "HEX", "variantdescription" to "Trend EX", "variantcodeibb" to "TEX",
            "variant_MODEL_CODE_DMS" to "TEX", "brand_CODE" to "MEX"))
        // This valuation row matches the old car picked below (variant TEX, year 2022). Its
        // bestprice of 410000 is the figure looked for after Request, with fair 390000 and market
        // 370000 after it in the price list.
        store.add("ref.exchangeValuations", row("variant" to "TEX", "year" to "2022", "bestprice" to "410000", "fairprice" to "390000", "marketprice" to "370000"))
        // These rows form the car-of-interest chain: variant 2305 has modelId 2301, city 2311 has
        // stateId 2310, and dealer 2312 names that state and city. This matches the five picks on
        // the second page.
        store.add("ref.models", row("id" to 2301, "code" to "SX", "description" to "Sonet EX", "bookingAmount" to 25000))
        store.add("ref.variants", row("id" to 2305, "code" to "SXV", "modelId" to 2301, "description" to "Sonet EX Plus", "fuelId" to 1))
        store.add("ref.states", row("id" to 2310, "code" to "ES", "description" to "State EX"))
        store.add("ref.cities", row("id" to 2311, "code" to "CEX", "description" to "City EX", "stateId" to 2310))
        store.add("ref.dealers", row("id" to 2312, "dealerCode" to "DEX1", "dealerName" to "Dealer EX", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2310, "state" to "State EX", "cityId" to 2311, "city" to "City EX"))
        // The expected e-mail below embeds this number, so the two must change together.
        HomeTestUser.signIn("9100000301")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_exchange_your_car)
        // Local shorthand that passes a spinner id and an entry's text to HomeTestUser's pick on
        // the window's decor view.
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        // the name and e-mail it fills in read with their labels
        assertTrue(idleUntil { home.beside("Email") == "asha9100000301@example.com" })
        assertEquals("Asha", home.beside("First Name"))
        // its Back, read beside the picture, leaves the page; the menu opens it again
        home.tapPicture("Back")
        // This checks only that navigation left the exchange page, not where it went.
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_ExchangeCarFragment })
        // Reopening from the menu builds the page again, so the prefilled e-mail is waited for a
        // second time before any spinner is picked.
        home.tapMenu(R.id.txt_menu_exchange_your_car)
        assertTrue(idleUntil { home.beside("Email") == "asha9100000301@example.com" })
        // The picks go make, model, year, variant, owner, in the order the reference rows link
        // them.
        pick(R.id.sp_exchange_make, "Maker EX")
        pick(R.id.sp_exchange_model, "Hatch EX")
        pick(R.id.sp_exchange_year, "2022")
        pick(R.id.sp_exchange_variant, "Trend EX")
        pick(R.id.sp_exchange_owner, "1")
        // The kilometres are typed straight into the field; 42000 is checked later as the stored
        // row's kilometer value.
        home.findViewById<EditText>(R.id.ev_exchange_km_driven).setText("42000")
        // Next must reach the vehicle-of-interest destination before the second page's spinners
        // can be picked.
        home.tap(R.id.btn_exchange_next)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_VehicleOfInterestExchangeCarFragment })

        pick(R.id.sp_model, "Sonet EX")
        pick(R.id.sp_variant, "Sonet EX Plus")
        pick(R.id.sp_state, "State EX")
        pick(R.id.sp_city, "City EX")
        pick(R.id.sp_dealer, "Dealer EX")
        // Each label's neighbour must read the picked value. The last pair checks the text beside
        // the terms checkbox's label.
        assertEquals(listOf("Sonet EX", "Sonet EX Plus", "State EX", "City EX", "Dealer EX", "I agree to the User Terms and Privacy Policy"),
            listOf("Model", "Variant", "State", "City", "Dealer", "I accept the terms and conditions").map { home.beside(it) })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_request)
        // 410000 is the bestprice from the valuation row for variant TEX and year 2022.
        assertTrue(home.shows("410000"))
        // the valuation reads Back and its heading on top, the prices and their note, then Back to home at the foot
        val order = listOf("Back", "Exchange your car", "Best price", "Prices are estimates from the details you gave.", "Back to home").map { home.texts().indexOf(it) }
        // indexOf gives -1 for a missing text, so the first text must be found and the indices
        // must ascend. For example, [0, 1, 5, 9, 12] passes, while a missing later text gives -1,
        // which sorts first and breaks the equality.
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        // each price beside its label
        assertTrue(home.texts().joinToString("|").contains("Best price|: ₹ 410000|Fair price|: ₹ 390000|Market price|: ₹ 370000"))
        // The submitted exchange is found by its variant code and the typed kilometres, both read
        // back as strings.
        assertTrue(store.table("sales.exchanges").any { it.get("variant").asString == "TEX" && it.get("kilometer").asString == "42000" })
        home.tapPicture("Back")
        // Back from the valuation must leave the thank-you destination.
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_ThankyouExchangeCarFragment })
    }
}
