package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.MyConviMcFragment
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plans dashboard (the home screen's convenience card) lists the plan kinds the stand-in offers at the owner's dealer. */
@RunWith(RobolectricTestRunner::class)
class MyConviPlansDashboardTest {
    @Test
    fun showsThePlansOnOffer() {
        listOf("MC", "EW").forEach { kind ->
            HomeTestUser.store.add("conv.plans", JsonObject().apply { addProperty("planType", kind); addProperty("schemeCode", "S$kind"); addProperty("dealerId", "91303") })
        }
        addPlanDealer(91300, "KNA9130000101")
        HomeTestUser.signIn("9130000101", "KNA9130000101")
        val home = HomeTestUser.open()
        home.openPlans(91300)
        assertTrue("plans not shown: ${home.texts()}", home.shows("EW"))
        // the plan types under their heading
        assertTrue(listOf("MC", "EW").all { home.texts().indexOf("Convenience plans") in 0 until home.texts().indexOf(it) })
        assertTrue(home.texts().contains("Dealer 91300"))
        // under the greeting, the dealer and the cart's count beside its word, as the cart total gives them
        val header = home.findViewById<View>(R.id.home_header)
        assertTrue("header: ${header.texts()}", idleUntil { header.texts().takeLast(3) == listOf("Dealer 91300", "Cart", "0") })
        // top to bottom: the heading, the plans, the total, Pay now
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val order = listOf(R.id.txt_toolbar_header, R.id.view_allincluded, R.id.txt_total_amount, R.id.btn_payment_pay_now).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        // the picture that reads Support opens support
        home.tapPicture("Support")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_support })
    }

    /** Choosing a plan: a row of the list opens that plan's screen with the plan type handed on. */
    @Test
    fun aPlanRowOpensItsPlan() {
        listOf("Silver", "Gold", "Platinum").forEachIndexed { i, name ->
            HomeTestUser.store.add("conv.plans", JsonObject().apply {
                addProperty("planType", "MC"); addProperty("schemeCode", "SMC$i"); addProperty("cmmCode", "P$i"); addProperty("dealerId", "91313")
                addProperty("cmmCodeName", "$name 9131"); addProperty("conviCost", "${1000 * (i + 1)}")
            })
        }
        addPlanDealer(91310, "KNA9131000001")
        HomeTestUser.signIn("9131000001", "KNA9131000001")
        val home = HomeTestUser.open()
        home.openPlans(91310)
        assertTrue(idleUntil { "MC" in home.texts() })
        home.tapText("MC")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviMcFragment })
        assertEquals("MC", home.shown<MyConviMcFragment>().requireArguments().getString("planType"))
        // the plan screen asks for the car's scheme, then for the plans of that type on offer
        val plans = { home.shown<MyConviMcFragment>().ppmInfoList.orEmpty().map { it?.cmmCodeName } }
        assertTrue("plans: ${plans()}", idleUntil { plans().containsAll(listOf("Silver 9131", "Gold 9131")) })
    }
}

/**
 * The stand-in's state n+1, city n+2 and dealer n+3 ("State n", "City n", "Dealer n") that the choose-dealer dialog lists,
 * and a model id for the car [vin] (the dialog lists the dealers of the car's model).
 */
internal fun addPlanDealer(n: Int, vin: String) {
    val store = HomeTestUser.store
    store.add("ref.states", row("id" to n + 1, "code" to "S1", "description" to "State $n"))
    store.add("ref.cities", row("id" to n + 2, "code" to "C1", "description" to "City $n", "stateId" to n + 1))
    store.add("ref.dealers", row("id" to n + 3, "dealerCode" to "D$n", "dealerName" to "Dealer $n", "dealerCategoryId" to 3,
        "dealerTypeId" to 4, "stateId" to n + 1, "state" to "State $n", "cityId" to n + 2, "city" to "City $n"))
    (store.vehicle(vin) ?: store.addDealerVehicle(row("vin" to vin, "modelDescription" to "SELTOS", "registrationNo" to "KA01AB$n")))
        .apply { if (!has("modelId")) addProperty("modelId", n + 4) }
}

/** In the choose-dealer dialog the screen opened, picks the dealer of [addPlanDealer] ([n]) and, given an [address], the owner's home there; submits. */
internal fun HomeActivity.pickDealer(n: Int, address: String? = null) {
    assertTrue(idleUntil { navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
    val dialog = shown<DialogMyConviChooseDealer>().requireView()
    val owner = if (address == null) emptyList() else listOf(R.id.spinner_customer_state to "State $n", R.id.spinner_customer_city to "City $n")
    (listOf(R.id.spinner_dealer_state to "State $n", R.id.spinner_dealer_city to "City $n", R.id.spinner_dealer to "Dealer $n") + owner)
        .forEach { (spinner, text) -> dialog.pick(spinner, text) }
    address?.let { dialog.findViewById<EditText>(R.id.edt_customer_address).setText(it) }
    tap(R.id.card_submit_dealer)
}

/** From the home's convenience card, the plans dashboard; with no plan dealer yet it asks for one: the dealer [n] is picked. */
internal fun HomeActivity.openPlans(n: Int) {
    tap(R.id.card_myconvi)
    pickDealer(n)
    assertTrue(idleUntil { navController.currentDestination?.id == R.id.myConviPlansDashboard })
}

/** Signs in as [mobile] (car "KNA" + mobile) with an empty cart, opens the plans dashboard picking the plan dealer [n] and taps its [card]. */
internal fun openPlanCard(mobile: String, n: Int, card: Int, destination: Int): Pair<HomeActivity, JsonObject> {
    addPlanDealer(n, "KNA$mobile")
    val customer = HomeTestUser.signIn(mobile, "KNA$mobile")
    HomeTestUser.store.remove("conv.cart") { it.get("customerId").asInt == customer.get("id").asInt }
    val home = HomeTestUser.open()
    home.openPlans(n)
    assertTrue(idleUntil { home.findViewById<View>(card).hasOnClickListeners() })
    home.tap(card)
    assertTrue(idleUntil { home.navController.currentDestination?.id == destination })
    return home to customer
}

/** The added-to-cart dialog names [plan]; the customer's one cart line on the stand-in. */
internal fun addedToCart(home: HomeActivity, customer: JsonObject, plan: String): JsonObject {
    assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConvi_added_dialog })
    assertTrue(home.shown<DialogAddedToCart>().requireView().texts().any { it.contains(plan) })
    return HomeTestUser.store.table("conv.cart").single { it.get("customerId").asInt == customer.get("id").asInt }
}

/** The plan card [id] shows [words], and each of its texts reads on the card's own colour (the chosen card is dark). */
internal fun HomeActivity.cardReads(id: Int, words: String) {
    val card = findViewById<MaterialCardView>(id)
    assertTrue(card.texts().toString(), words in card.texts())
    fun View.textViews(): List<TextView> = if (this is TextView) listOf(this) else (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).textViews() }
    card.textViews().filter { it.text.isNotEmpty() }.forEach {
        assertTrue("${it.text} unreadable", ColorUtils.calculateContrast(it.currentTextColor, card.cardBackgroundColor.defaultColor) >= 3.0)
    }
}
