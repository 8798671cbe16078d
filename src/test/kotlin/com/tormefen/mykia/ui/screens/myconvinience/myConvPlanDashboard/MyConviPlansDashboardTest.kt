package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import android.view.View
import android.widget.TextView
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience.MyConviMcFragment
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plans dashboard (the home screen's "explore ownership" route) lists the plan kinds the stand-in offers at the owner's dealer. */
@RunWith(RobolectricTestRunner::class)
class MyConviPlansDashboardTest {
    @Test
    fun showsThePlansOnOffer() {
        listOf("MC", "EW").forEach { kind ->
            HomeTestUser.store.add("conv.plans", JsonObject().apply { addProperty("planType", kind); addProperty("schemeCode", "S$kind"); addProperty("dealerId", "41") })
        }
        HomeTestUser.signIn("9130000101", "KNA9130000101")
        // the preferred dealer the choose-dealer dialog stored before
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "41")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Sun Motors")
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
        assertTrue("plans not shown: ${home.texts()}", home.shows("EW"))
        assertTrue(home.texts().contains("MC"))
        assertTrue(home.texts().contains("Sun Motors"))
    }

    /** Choosing a plan: a row of the list opens that plan's screen with the plan type handed on. */
    @Test
    fun aPlanRowOpensItsPlan() {
        listOf("Silver", "Gold", "Platinum").forEachIndexed { i, name ->
            HomeTestUser.store.add("conv.plans", JsonObject().apply {
                addProperty("planType", "MC"); addProperty("schemeCode", "SMC$i"); addProperty("cmmCode", "P$i"); addProperty("dealerId", "41")
                addProperty("cmmCodeName", "$name 9131"); addProperty("conviCost", "${1000 * (i + 1)}")
            })
        }
        HomeTestUser.signIn("9131000001", "KNA9131000001")
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "41")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Sun Motors")
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
        val list = { home.shown<MyConviPlansDashboard>().binding.lytDashboardListPersonal }
        assertTrue(idleUntil { (0 until list().childCount).any { (list().getChildAt(it) as TextView).text == "MC" } })
        (0 until list().childCount).map { list().getChildAt(it) as TextView }.first { it.text == "MC" }.performClick()
        idleUntil { home.navController.currentDestination?.id == R.id.myConviMcFragment }
        assertEquals(R.id.myConviMcFragment, home.navController.currentDestination?.id)
        assertEquals("MC", home.shown<MyConviMcFragment>().requireArguments().getString("planType"))
        // the plan screen asks for the car's scheme, then for the plans of that type on offer
        val plans = { home.shown<MyConviMcFragment>().ppmInfoList.orEmpty().map { it?.cmmCodeName } }
        assertTrue("plans: ${plans()}", idleUntil { plans().containsAll(listOf("Silver 9131", "Gold 9131")) })
    }
}

/** Signs in as [mobile] (car "KNA" + mobile) with an empty cart and the plan dealer [dealerId] stored, opens the plans dashboard and taps its [card]. */
internal fun openPlanCard(mobile: String, dealerId: String, card: (MyConviPlansDashboard) -> View, destination: Int): Pair<HomeActivity, JsonObject> {
    val customer = HomeTestUser.signIn(mobile, "KNA$mobile")
    HomeTestUser.store.remove("conv.cart") { it.get("customerId").asInt == customer.get("id").asInt }
    SharedPreferenceManager.setStringValue("mc_preferedDealer", dealerId)
    SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Dealer ${dealerId.take(4)}")
    val home = HomeTestUser.open()
    home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
    assertTrue(idleUntil { card(home.shown()).hasOnClickListeners() })
    card(home.shown()).performClick()
    assertTrue(idleUntil { home.navController.currentDestination?.id == destination })
    return home to customer
}

/** The added-to-cart dialog names [plan]; the customer's one cart line on the stand-in. */
internal fun addedToCart(home: HomeActivity, customer: JsonObject, plan: String): JsonObject {
    assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConvi_added_dialog })
    assertTrue(home.shown<DialogAddedToCart>().requireView().texts().any { it.contains(plan) })
    return HomeTestUser.store.table("conv.cart").single { it.get("customerId").asInt == customer.get("id").asInt }
}
