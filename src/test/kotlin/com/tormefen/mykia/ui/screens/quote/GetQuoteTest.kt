/*
 * Sends one quote request through the home menu and checks what reaches the store. One model,
 * state, city and dealer are seeded as reference rows, and each spinner is then picked by its
 * description. The stored quote is found by its dealer code and compared field by field with the
 * seeded codes and names. The last checks cover the reading order of the thank-you page.
 */
package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapMenu
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Get a quote: the user picks model, state, city and dealer, accepts the terms and sends; the stand-in stores it. */
@RunWith(RobolectricTestRunner::class)
class GetQuoteTest {
    @Test
    fun sendsAQuoteRequest() {
        // The rows are tied by id: the city names state 1010, and the dealer names state 1010 and
        // city 1011, the rows seeded just above it.
        val store = StandIn.server.store()
        store.add("ref.models", row("id" to 1001, "code" to "TI", "description" to "Seltos T10"))
        store.add("ref.states", row("id" to 1010, "code" to "KT", "description" to "State T10"))
        store.add("ref.cities", row("id" to 1011, "code" to "CT", "description" to "City T10", "stateId" to 1010))
        store.add("ref.dealers", row("id" to 1012, "dealerCode" to "DT10", "dealerName" to "Dealer T10", "dealerCategoryId" to 2, "dealerTypeId" to 1,
            "stateId" to 1010, "state" to "State T10", "cityId" to 1011, "city" to "City T10"))
        HomeTestUser.signIn("9100000001")
        val home = HomeTestUser.open()
        // Each navigation step waits for its destination before the next tap, because the next
        // view only exists once that destination is shown.
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        home.tap(R.id.bottom_navi_menu_new_user)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu_new_user }
        home.tap(R.id.txt_menu_get_quote)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_get_quote })
        // its Back, read beside the picture, leaves the form; the menu opens it again
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_get_quote })
        home.tapMenu(R.id.txt_menu_get_quote)
        // This local pick hides the imported one and searches each spinner in the home window's
        // view tree.
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.sp_vehicle_list, "Seltos T10")
        pick(R.id.sp_state, "State T10")
        pick(R.id.sp_city, "City T10")
        pick(R.id.sp_dealer, "Dealer T10")
        // Each label's neighbouring text must be the value picked for it. The last pair checks the
        // label text of the terms checkbox.
        assertEquals(listOf("Seltos T10", "State T10", "City T10", "Dealer T10", "I agree to the User Terms and Privacy Policy"), listOf("Model", "State", "City", "Dealer", "I accept the terms and conditions").map { home.beside(it) })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_get_quote)
        // The quote is matched by the dealer code DT10 in the row's text, so single on the next
        // line fails if two such quotes are stored.
        assertTrue(idleUntil { store.table("sales.quotes").any { it.toString().contains("DT10") } })
        val sent = store.table("sales.quotes").single { it.toString().contains("DT10") }
        // The expected values follow the keys: model code TI, then state name and code, city name
        // and code, and dealer name and code. The row's text serves as the failure message.
        assertEquals(sent.toString(), listOf("TI", "State T10", "KT", "City T10", "CT", "Dealer T10", "DT10"),
            listOf("dmsModelCode", "stateName", "state", "cityName", "city", "dealerName", "dealer").map { sent.get(it)?.asString })
        // the thank-you reads its message before its buttons
        assertTrue(idleUntil { home.texts().let { it.indexOf("Dear Asha") in 0 until it.indexOf("Book a test drive") } })
        assertEquals(home.getString(R.string.thankyou_quote), home.beside("Dear Asha"))
        assertTrue(home.texts().indexOf("Book a test drive") < home.texts().indexOf("Back to home"))
    }
}
