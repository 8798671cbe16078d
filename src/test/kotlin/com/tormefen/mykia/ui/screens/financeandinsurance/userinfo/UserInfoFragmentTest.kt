package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.vc.participants.FinanceAdapter
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ask for finance or insurance: an offer of the special consumer offers, then model, state, city and dealer, and the query is sent. */
@RunWith(RobolectricTestRunner::class)
class UserInfoFragmentTest {
    private val store = HomeTestUser.store

    /** From the new user's home opens the offers, taps the offer of [promo] and picks every choice of the form. */
    private fun fillForm(mobile: String, promo: String): HomeActivity {
        // The store keeps its rows between tests, so the four reference rows go in only when model
        // 917001 is missing; the city and dealer carry the ids of the state and city seeded with
        // them.
        if (store.table("ref.models").none { it.get("id").asInt == 917001 }) {
            store.add("ref.models", row("id" to 917001, "code" to "NR", "description" to "Model FI"))
            store.add("ref.states", row("id" to 917002, "code" to "FS", "description" to "State FI"))
            store.add("ref.cities", row("id" to 917003, "code" to "CFI", "description" to "City FI", "stateId" to 917002))
            store.add("ref.dealers", row("id" to 917004, "dealerCode" to "DFI1", "dealerName" to "Dealer FI", "dealerCategoryId" to 2, "dealerTypeId" to 1,
                "stateId" to 917002, "state" to "State FI", "cityId" to 917003, "city" to "City FI"))
        }
        // The banner id is the table's size plus one, so each call adds a fresh id: with two
        // banners already stored, this one gets 3.
        store.add("ref.financeBanners", row("id" to store.table("ref.financeBanners").size + 1, "title" to "Offer $promo", "promoCode" to promo))
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.tap(R.id.nu_button_four)
        // Waits until the offers list exists before it is looked up on the next line.
        assertTrue(idleUntil { home.findViewById<View>(R.id.rv_f_and_i_details) != null })
        val offers = home.findViewById<RecyclerView>(R.id.rv_f_and_i_details)
        // the page's heading stands above its offers
        fun View.top() = IntArray(2).also { getLocationOnScreen(it) }[1]
        // top() is the y coordinate from getLocationOnScreen, so a smaller value means higher on
        // the screen.
        assertTrue((offers.parent as View).findViewById<View>(R.id.toolbar_main_common_title).top() < offers.top())
        // its back picture reads Back beside it
        assertTrue((offers.parent as View).texts().first() == "Back")
        fun at() = (offers.adapter as FinanceAdapter).items.indexOfFirst { it.promoCode == promo }
        assertTrue(idleUntil { offers.findViewHolderForAdapterPosition(at()) != null })
        offers.findViewHolderForAdapterPosition(at())!!.itemView.tapIn(R.id.card_home_fandi)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_user_info_fragment })
        // Each pick waits for its entry, selects it and settles, so the four picks happen in the
        // order shown.
        fun pick(spinnerId: Int, text: String) = home.window.decorView.pick(spinnerId, text)
        pick(R.id.sp_vehicle_list, "Model FI")
        pick(R.id.sp_state, "State FI")
        pick(R.id.sp_city, "City FI")
        pick(R.id.sp_dealer, "Dealer FI")
        return home
    }

    @Test
    fun asksForACallBackOnAnOfferAndShowsTheThankYou() {
        val home = fillForm("9170000001", "FIN9170000001")
        // beside reads the text that follows each label, so each value must come right after its
        // label.
        assertEquals(listOf("Model FI", "State FI", "City FI", "Dealer FI", "I agree to the User Terms and Privacy Policy"), listOf("Model", "State", "City", "Dealer", "I accept the terms and conditions").map { home.beside(it) })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_callback_request)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thank_feedback_submit })
        // the thank-you reads its message before its button
        assertTrue(idleUntil { home.texts().let { it.indexOf("Thank you, we have received your details.") in 0 until it.indexOf("Thank you") } })
        val sent = store.table("sales.financeQueries").single { it.get("financePromoCode").asString == "FIN9170000001" }
        // The ids are those of the seeded rows; the call-back request stores financeFlag "false",
        // and the booking in the next test stores "true".
        assertEquals(listOf(917001, 917002, 917003, 917004, "false"),
            listOf(sent.get("modelId").asInt, sent.get("stateId").asInt, sent.get("cityId").asInt, sent.get("dealerId").asInt, sent.get("financeFlag").asString))
    }

    @Test
    fun theBookButtonIsRefusedUntilTheTermsAreAcceptedThenOpensTheBooking() {
        val home = fillForm("9170000002", "INS9170000002")
        home.tap(R.id.btn_bk_kia)
        assertTrue(home.shows("Please Accept Terms & Conditions"))
        // The refused tap must store no query for this promo code.
        assertTrue(store.table("sales.financeQueries").none { it.get("financePromoCode").asString == "INS9170000002" })
        home.tap(R.id.check_box_terms)
        home.tap(R.id.btn_bk_kia)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_book_my_kia })
        // After the terms are accepted, the booking stores exactly one query for this promo code.
        assertEquals("true", store.table("sales.financeQueries").single { it.get("financePromoCode").asString == "INS9170000002" }.get("financeFlag").asString)
    }
}
