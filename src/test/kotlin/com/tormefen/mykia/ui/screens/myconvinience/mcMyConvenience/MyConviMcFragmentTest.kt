package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.view.View
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConviPlansDashboard
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addedToCart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My Convenience: the owner picks the plan dealer (an empty choice is refused), a PPM plan and a care package, and adds them to the cart. */
@RunWith(RobolectricTestRunner::class)
class MyConviMcFragmentTest {
    @Test
    fun picksADealerAPlanAndAPackageIntoTheCart() {
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "91803" }
        store.add("ref.states", row("id" to 91801, "code" to "S1", "description" to "State 9180"))
        store.add("ref.cities", row("id" to 91802, "code" to "C1", "description" to "City 9180", "stateId" to 91801))
        store.add("ref.dealers", row("id" to 91803, "dealerCode" to "D91803", "dealerName" to "Dealer 9180", "dealerCategoryId" to 3,
            "dealerTypeId" to 4, "stateId" to 91801, "state" to "State 9180", "cityId" to 91802, "city" to "City 9180"))
        // four MC plans at that dealer, and the four care packages of the second
        listOf("Silver", "Gold", "Platinum", "Titanium").forEachIndexed { i, name ->
            store.add("conv.plans", row("planType" to "MC", "dealerId" to "91803", "schemeCode" to "S918$i", "cmmCode" to "P918$i",
                "cmmCodeName" to "$name 9180", "conviCost" to 1000 * (i + 1)))
        }
        listOf("Preventive", "AC Care", "Fresh Care", "Hygiene").forEachIndexed { i, pkg ->
            store.add("conv.packages", row("ppmCode" to "P9181", "pkgCode" to pkg, "schemeCode" to "K918$i", "custSaving" to 100 * (i + 1)))
        }
        store.addDealerVehicle(row("vin" to "KNA9180000101", "modelDescription" to "SELTOS", "modelId" to 91804, "modelCode" to "SP2",
            "variant" to "HTX", "registrationNo" to "KA01AB9180"))
        val customer = HomeTestUser.signIn("9180000101", "KNA9180000101")
        store.remove("conv.cart") { it.get("customerId").asInt == customer.get("id").asInt }
        val home = HomeTestUser.open()
        // the home has the owner's car (the dealer list is of the car's model)
        assertTrue(home.shows("Hi, Asha"))
        HomeTestUser.settle()

        // with no plan dealer yet, the plans dashboard asks for one
        home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        val dealerDialog = home.shown<DialogMyConviChooseDealer>().requireView()
        // nothing chosen yet: the dialog says what is missing and stays
        dealerDialog.findViewById<View>(R.id.card_submit_dealer).performClick()
        assertTrue(idleUntil { dealerDialog.rootView.texts().contains("Please Select State") })
        assertEquals(R.id.nav_myconvi_choosedealer, home.navController.currentDestination?.id)
        dealerDialog.pick(R.id.spinner_dealer_state, "State 9180")
        dealerDialog.pick(R.id.spinner_dealer_city, "City 9180")
        dealerDialog.pick(R.id.spinner_dealer, "Dealer 9180")
        dealerDialog.findViewById<View>(R.id.card_submit_dealer).performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard })
        assertEquals("91803", SharedPreferenceManager.getStringValue("mc_preferedDealer"))
        assertEquals("91803", customer.getAsJsonObject("mcPrefDealer").get("dealerId").asString)

        val list = { home.shown<MyConviPlansDashboard>().binding.lytDashboardListPersonal }
        val mcRow = { (0 until list().childCount).map { list().getChildAt(it) as TextView }.firstOrNull { it.text == "MC" } }
        assertTrue(idleUntil { mcRow() != null })
        mcRow()!!.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviMcFragment })
        val mc = home.shown<MyConviMcFragment>()
        assertTrue("plans: ${home.texts()}", home.shows("Titanium 9180"))
        // each plan card selects its own plan, each package card its own package
        val b = mc.binding!!
        listOf(b.cardPpmPlan1, b.cardPpmPlan2, b.cardPpmPlan3, b.cardPpmPlan4).zip(listOf("Silver", "Gold", "Platinum", "Titanium"))
            .forEach { (card, name) -> card.performClick(); assertEquals("Package Selected : $name 9180", b.txtSelectedPkg.text.toString()) }
        b.cardPpmPlan2.performClick()
        b.lytCcs.performClick()
        assertTrue(home.shows("Hygiene"))
        listOf(b.cardCcsPlan1, b.cardCcsPlan2, b.cardCcsPlan3, b.cardCcsPlan4).zip(listOf("Preventive", "AC Care", "Fresh Care", "Hygiene"))
            .forEach { (card, pkg) -> card.performClick(); assertTrue(b.txtSelectedPkg.text.startsWith("Package Selected : Gold 9180 $pkg @")) }
        b.cardCcsPlan3.performClick()
        b.btnMcCartAdded.performClick()

        val line = addedToCart(home, customer, "Gold 9180 Fresh Care")
        assertEquals("MC", line.get("schemeType").asString)
        assertEquals("K9182", line.get("schemeCode").asString)
        assertEquals("P9181", line.get("ppmCode").asString)
    }
}
