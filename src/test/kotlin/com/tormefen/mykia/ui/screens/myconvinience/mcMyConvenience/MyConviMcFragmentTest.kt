package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addPlanDealer
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addedToCart
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.pickDealer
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
        addPlanDealer(91800, "KNA9180000101")
        store.add("dashboard.coverage", row("mobNo" to "9180000101", "typ" to "EW", "pkgYear" to 5))
        val customer = HomeTestUser.signIn("9180000101", "KNA9180000101")
        store.remove("conv.cart") { it.get("customerId").asInt == customer.get("id").asInt }
        val home = HomeTestUser.open()
        // the home has the owner's car (the dealer list is of the car's model)
        assertTrue(home.shows("Hi, Asha"))
        HomeTestUser.settle()

        // with no plan dealer yet, the plans dashboard asks for one
        home.tap(R.id.card_myconvi)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        val dealerDialog = home.shown<DialogMyConviChooseDealer>().requireView()
        // nothing chosen yet: the dialog says what is missing and stays
        home.tap(R.id.card_submit_dealer)
        assertTrue(idleUntil { dealerDialog.rootView.texts().contains("Please Select State") })
        assertEquals(R.id.nav_myconvi_choosedealer, home.navController.currentDestination?.id)
        home.pickDealer(91800)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard })
        assertEquals("91803", SharedPreferenceManager.getStringValue("mc_preferedDealer"))
        assertEquals("91803", customer.getAsJsonObject("mcPrefDealer").get("dealerId").asString)

        assertTrue(idleUntil { "MC" in home.texts() })
        home.tapText("MC")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviMcFragment })
        val mc = home.shown<MyConviMcFragment>()
        assertTrue("plans: ${home.texts()}", home.shows("Titanium 9180"))
        // the cart's count reads after its word
        assertEquals("0", home.beside("Cart"))
        // each plan card selects its own plan, each package card its own package
        val b = mc.binding!!
        listOf(R.id.card_ppm_plan1, R.id.card_ppm_plan2, R.id.card_ppm_plan3, R.id.card_ppm_plan4).zip(listOf("Silver", "Gold", "Platinum", "Titanium"))
            .forEach { (card, name) -> home.tap(card); assertEquals("Package Selected : $name 9180", b.txtSelectedPkg.text.toString()) }
        home.tap(R.id.card_ppm_plan2)
        // My coverage names the owner's one plan and the chosen plan's years
        assertEquals(listOf("My Convenience: 3 years", "Extended warranty: 5th year"), home.texts().filter { Regex("(My Convenience( Plus| Flex)?|Extended warranty): [0-9].*").matches(it) })
        // the two tabs stand side by side above the plans and packages they switch
        val (ccs, ppm, plan) = listOf(R.id.lyt_ccs, R.id.lyt_ppm, R.id.card_ppm_plan1).map { id -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) } }
        assertTrue("${ccs.toList()} ${ppm.toList()} ${plan.toList()}", ccs[1] == ppm[1] && ccs[0] < ppm[0] && ppm[1] < plan[1])
        // top to bottom: back, the heading and the cart in one row; the dealer, the header, the tabs, the plans, the chosen package, Download brochure, Add to cart
        val at = listOf(b.lytActionbar.toolbarProfileBack, b.lytActionbar.txtToolbarHeader, b.lytActionbar.cartBadge, b.lytActionbar.txtDealerName, b.layoutHeader.rootView,
            b.lytCcs, b.cardPpmPlan1, b.txtSelectedPkg, b.btnDwnldBrwcr, b.btnMcCartAdded).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.toList() }
        assertTrue("$at", at.take(3).zipWithNext().all { (l, r) -> l[0] < r[0] } && at.take(3).all { it[1] < at[3][1] } && at.drop(3).zipWithNext().all { (u, d) -> u[1] < d[1] })
        // no bare picture stands in the toolbar
        assertTrue(!b.lytActionbar.ivActionSupport.isShown)
        // the chosen tab's words read light on its dark colour, the other's dark on light, either way round
        val tabsReadable = { listOf(R.id.lyt_ccs to R.id.txt_ccs, R.id.lyt_ppm to R.id.txt_ppm).forEach { (tab, words) ->
            val text = home.findViewById<TextView>(words)
            assertTrue("${text.text}", ColorUtils.calculateContrast(text.currentTextColor, home.findViewById<MaterialCardView>(tab).cardBackgroundColor.defaultColor) >= 3.0) } }
        home.tap(R.id.lyt_ccs)
        tabsReadable()
        home.tap(R.id.lyt_ppm)
        tabsReadable()
        home.tap(R.id.lyt_ccs)
        assertTrue(home.shows("Hygiene"))
        listOf(R.id.card_ccs_plan1, R.id.card_ccs_plan2, R.id.card_ccs_plan3, R.id.card_ccs_plan4).zip(listOf("Preventive", "AC Care", "Fresh Care", "Hygiene"))
            .forEach { (card, pkg) -> home.tap(card); assertTrue(b.txtSelectedPkg.text.startsWith("Package Selected : Gold 9180 $pkg @")) }
        home.tap(R.id.card_ccs_plan3)
        home.tap(R.id.btn_mc_cart_added)

        val line = addedToCart(home, customer, "Gold 9180 Fresh Care")
        assertEquals("MC", line.get("schemeType").asString)
        assertEquals("K9182", line.get("schemeCode").asString)
        assertEquals("P9181", line.get("ppmCode").asString)
    }
}
