package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeTestUser.windows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Check a price (the car, its dealer's place and the buyer's), see its price list and send the enquiry for that quote. */
@RunWith(RobolectricTestRunner::class)
class CheckPriceFragmentTest {
    @Test
    fun checksAPriceAndAsksForItsQuote() {
        val store = HomeTestUser.store
        store.add("ref.models", row("id" to 2501, "code" to "AP", "description" to "Carnival CP", "bookingAmount" to 100000))
        store.add("ref.variants", row("id" to 2505, "code" to "APL", "modelId" to 2501, "description" to "Carnival CP Limo", "fuelId" to 1))
        store.add("ref.colors", row("id" to 2506, "code" to "SLV", "description" to "Silver CP", "variantId" to 2505, "colorType" to "exterior"))
        store.add("ref.colors", row("id" to 2507, "code" to "BEI", "description" to "Beige CP", "variantId" to 2505, "colorType" to "interior"))
        store.add("ref.states", row("id" to 2510, "code" to "PS", "description" to "State CP"))
        store.add("ref.cities", row("id" to 2511, "code" to "CCP", "description" to "City CP", "stateId" to 2510))
        store.add("ref.dealers", row("id" to 2512, "dealerCode" to "DCP1", "dealerName" to "Dealer CP", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2510, "state" to "State CP", "cityId" to 2511, "city" to "City CP"))
        store.add("ref.prices", row("modelCode" to "AP", "vrntCode" to "APL", "onroadPrice" to 3456789, "pricRto" to 300000, "pricInsurance" to 90000))
        // a second trim whose price list has no RTO charges
        store.add("ref.variants", row("id" to 2508, "code" to "APP", "modelId" to 2501, "description" to "Carnival CP Prestige", "fuelId" to 1))
        store.add("ref.colors", row("id" to 2509, "code" to "RED", "description" to "Red CP", "variantId" to 2508, "colorType" to "exterior"))
        store.add("ref.colors", row("id" to 2513, "code" to "BLK", "description" to "Black CP", "variantId" to 2508, "colorType" to "interior"))
        store.add("ref.prices", row("modelCode" to "AP", "vrntCode" to "APP", "onroadPrice" to 1234567, "pricInsurance" to 40000))
        HomeTestUser.signIn("9100000501")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_check_price)
        // its Back, read beside the picture, leaves the form; the menu opens it again
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.navi_check_price })
        home.tapMenu(R.id.txt_menu_check_price)
        fillCarForm(home, "Carnival CP", "Carnival CP Limo", "Silver CP", "Beige CP", "State CP", "City CP", "Dealer CP")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_check_price_quote })
        // the result reads top to bottom: the model and its price, the terms box and its links, then the buttons
        val order = listOf("KIA Carnival CP", "On-road price", "Change model", "I accept the terms and conditions",
            "I agree to the User Terms and Privacy Policy", "Book now", "Send enquiry").map { home.texts().indexOf(it) }
        assertTrue(order.toString(), order.first() >= 0 && order == order.sorted())
        // its price sheet reads the ex-showroom price, the charges each over its amount, the taxes, the accessories, then the note
        val sheet = listOf("Ex-showroom price", "Charges", "RTO charges", "₹300,000", "Insurance", "₹90,000", "Taxes", "Accessories",
            "Prices are indicative; the dealer confirms the final price.").map { home.texts().indexOf(it) }
        assertTrue(sheet.toString(), sheet.first() >= 0 && sheet == sheet.sorted())
        // the variant chosen (the form lists it under "Select Trim") reads beside Powertrain; no Trim row of "-" stands below it (nothing in the app fills one)
        assertEquals(listOf("Carnival CP Limo", null), listOf("Powertrain", "Trim").map { home.beside(it) })
        // the agreement's User Terms link opens the terms; their back returns to the quote
        val agreement = home.shown<CheckPriceQuoteFragment>().requireView().findViewById<TextView>(R.id.txt_on_boarding_landing_userterms)
        assertTrue(agreement.isShown)
        (agreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(agreement) }
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_terms_and_con_dialog })
        assertTrue(home.windows().last().texts().contains("Terms of Use"))
        home.tap(R.id.toolbar_main_common_back)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_check_price_quote })

        home.tap(R.id.quote_accept_tnc)
        HomeTestUser.snackbarsGone()
        home.tap(R.id.btn_send_enquiry)
        assertTrue(idleUntil { store.table("sales.bookings").any { it.get("mobile").asString == "9100000501" && it.get("requestType").asString == "Finalize The Price Request" } })
        // The enquiry is confirmed by a message on the way back to the home, as the code means it (no thank-you screen).
        assertTrue(home.shows("Enquiry send successfully"))
        assertTrue(idleUntil { home.navController.currentDestination?.id == home.navController.graph.startDestinationId })

        // the second trim's quote gives its own on-road price, though its price list has no RTO charges
        home.tapMenu(R.id.txt_menu_check_price)
        fillCarForm(home, "Carnival CP", "Carnival CP Prestige", "Red CP", "Black CP", "State CP", "City CP", "Dealer CP")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_check_price_quote })
        assertTrue(home.texts().toString(), home.shows("₹40,000"))
        assertEquals(listOf("₹1,234,567", "-"), listOf("On-road price", "RTO charges").map { home.beside(it) })
    }
}

/**
 * The car form the check-price and book-a-car screens share: model, variant, colours, dealer's state,
 * city and dealer, the customer's state and city, name, pin code and address, the terms; then its button.
 */
internal fun fillCarForm(home: HomeActivity, model: String, variant: String, exterior: String, interior: String,
                         state: String, city: String, dealer: String) {
    fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
    pick(R.id.sp_vehicle_list, model)
    pick(R.id.sp_powertrain, variant)
    pick(R.id.sp_exterior_color, exterior)
    pick(R.id.sp_interior_color, interior)
    pick(R.id.sp_state, state)
    pick(R.id.sp_city, city)
    pick(R.id.sp_dealer, dealer)
    pick(R.id.sp_your_state, state)
    pick(R.id.sp_your_city, city)
    home.findViewById<EditText>(R.id.ev_customer_zip).setText("Asha Rao")
    home.findViewById<EditText>(R.id.ev_customer_name).setText("560001")
    home.findViewById<EditText>(R.id.tv_dealer_address).setText("12 Lake Road")
    // each label reads beside its own field: the dealer's place, then the buyer's
    assertEquals(listOf(model, variant, exterior, interior, state, city, dealer, state, city, "Asha Rao", "560001", "12 Lake Road", "I agree to the User Terms and Privacy Policy"),
        listOf("Model", "Powertrain", "Exterior colour", "Interior colour", "Dealer's state", "Dealer's city", "Dealer", "Your state", "Your city",
            "Your name", "Your PIN code", "Your address", "I accept the terms and conditions").map { home.beside(it) })
    home.tap(R.id.check_box_terms)
    home.tap(R.id.btn_check_price)
}
