/*
 * Checks the book-a-car flow end to end. The test seeds one model, one variant with an exterior
 * and an interior colour, one state, one city and one dealer. It then signs in, opens the book
 * menu, fills the shared car form and expects navigation to the payment screen. It checks that the
 * single booking stored for this mobile carries the dealer's code and an unpaid status, and that
 * the screen shows the model's booking amount.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.checkprice.fillCarForm
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Book a car: model, trim, colours, the dealer's place, the buyer's place, name, zip and address; the booking goes to payment unpaid. */
@RunWith(RobolectricTestRunner::class)
class BookMyKiaFragmentTest {
    @Test
    fun booksACarAndGoesToPayment() {
        val store = HomeTestUser.store
        // bookingAmount 25000 is what the payment screen must show, formatted as "25,000".
        store.add("ref.models", row("id" to 2401, "code" to "TY", "description" to "Carens BK", "bookingAmount" to 25000))
        store.add("ref.variants", row("id" to 2405, "code" to "TYP", "modelId" to 2401, "description" to "Carens BK Prestige", "fuelId" to 1))
        // colorType splits the colours between the exterior and interior spinners; both rows hang
        // off variant 2405.
        store.add("ref.colors", row("id" to 2406, "code" to "WHT", "description" to "White BK", "variantId" to 2405, "colorType" to "exterior"))
        store.add("ref.colors", row("id" to 2407, "code" to "BLK", "description" to "Black BK", "variantId" to 2405, "colorType" to "interior"))
        store.add("ref.states", row("id" to 2410, "code" to "BS", "description" to "State BK"))
        store.add("ref.cities", row("id" to 2411, "code" to "CBK", "description" to "City BK", "stateId" to 2410))
        // dealerCode DBK1 is what the stored booking must name.
        store.add("ref.dealers", row("id" to 2412, "dealerCode" to "DBK1", "dealerName" to "Dealer BK", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 2410, "state" to "State BK", "cityId" to 2411, "city" to "City BK"))
        HomeTestUser.signIn("9100000401")
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_book_kia)
        // Each label passed must equal a seeded description, since the form picks spinner entries
        // by their text.
        fillCarForm(home, "Carens BK", "Carens BK Prestige", "White BK", "Black BK", "State BK", "City BK", "Dealer BK")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_now })
        // single fails on zero or several matches, so this also proves exactly one booking was
        // made for this mobile.
        val booking = store.table("sales.bookings").single { it.get("mobile").asString == "9100000401" }
        assertTrue(booking.toString(), booking.get("dealerCode").asString == "DBK1" && booking.get("payment_status").asString == "unpaid")
        // Matched with contains, since the text beside the label may carry a currency sign or
        // other text around the number.
        assertTrue(idleUntil { home.beside("Amount to pay")?.contains("25,000") == true })
    }
}
