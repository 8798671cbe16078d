package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapInDialog
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addPlanDealer
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addedToCart
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.cardReads
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlanCard
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.pickDealer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My Convenience Flexi: from the plans dashboard's flexi card, the plans for the car's mileage; pick one into the cart. */
@RunWith(RobolectricTestRunner::class)
class MyConviMcfFragmentTest {
    private val store get() = HomeTestUser.store

    /** The two flexi plans the stand-in offers at [dealer]: "Flexi 2 years" and "Flexi 3 years" with the dealer's number less its last digit. */
    private fun flexiPlans(dealer: Int) {
        store.remove("conv.plans") { it.get("dealerId")?.asString == "$dealer" }
        listOf(2, 3).forEachIndexed { i, years ->
            store.add("conv.plans", row("planType" to "MCF", "dealerId" to "$dealer", "schemeCode" to "MCF${dealer / 100}$i",
                "ppmDesc" to "Flexi $years years ${dealer / 10}", "conviCost" to 8000 + 2000 * i, "custSaving" to "0", "strtPnt" to "20K"))
        }
    }

    @Test
    fun aFlexiPlanForTheCarsMileageGoesIntoTheCart() {
        flexiPlans(91853)
        store.addDealerVehicle(row("vin" to "KNA9180000501", "modelDescription" to "SELTOS", "modelCode" to "SP2", "lastMilg" to 9000,
            "curMileage" to "9500", "registrationNo" to "KA01AB9185"))
        store.add("dashboard.coverage", row("mobNo" to "9180000501", "typ" to "MCP", "pkgYear" to 4))
        val (home, customer) = openPlanCard("9180000501", 91850, R.id.view_all_exclude, R.id.myConviMcfFragment)

        assertTrue("plans: ${home.texts()}", home.shows("Flexi 3 years 9185"))
        // no bare placeholders; the cart's count reads after its word
        assertTrue(home.texts().none { it == "-" })
        assertEquals("0", home.beside("Cart"))
        home.tap(R.id.card_mcf_plan2)
        home.cardReads(R.id.card_mcf_plan2, "10000.00")
        // My coverage names the owner's one plan and, once chosen, the flexi plan's years from its starting point
        assertTrue(home.shows("My Convenience Flex: 3 years"))
        val covers = home.texts().filter { Regex("(My Convenience( Plus| Flex)?|Extended warranty): .*").matches(it) }
        assertEquals(listOf("My Convenience Plus: 4th year", "My Convenience Flex: 3 years"), covers)
        // the other plan's years replace them
        home.tap(R.id.card_mcf_plan1)
        assertTrue(home.shows("My Convenience Flex: 2 years / 20,000 km"))
        assertTrue(home.texts().none { it == "My Convenience Flex: 3 years" })
        home.tap(R.id.card_mcf_plan2)
        // top to bottom: back, the heading and the cart in one row; the mileage, its button, the plans, Add to cart
        val b = home.shown<MyConviMcfFragment>().binding
        val at = listOf(b.lytActionbar.toolbarProfileBack, b.lytActionbar.txtToolbarModuleTitle, b.lytActionbar.cartBadge, b.tvLastMilage, b.etCurrentMileage,
            b.imgIcMileage, b.cardMcfPlan1, b.cardMcfPlan2, b.btnMcfCardAdded).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.toList() }
        assertTrue("$at", at.take(3).zipWithNext().all { (l, r) -> l[0] < r[0] } && at.take(3).all { it[1] < at[3][1] } && at.drop(3).zipWithNext().all { (u, d) -> u[1] < d[1] })
        assertEquals(listOf("Show plans for this mileage"), (b.imgIcMileage.parent as android.view.View).texts())
        home.tap(R.id.btn_mcf_card_added)

        val line = addedToCart(home, customer, "Flexi 3 years 9185")
        assertEquals("MCF", line.get("schemeType").asString)
        assertEquals("MCF9181", line.get("schemeCode").asString)
    }

    /** The dealer's name asks to change the dealer; yes: the plans dashboard asks for the new one and shows it. */
    @Test
    fun theDealersNameChangesThePlanDealer() {
        flexiPlans(91863)
        addPlanDealer(91870, "KNA9187000501")
        val (home, _) = openPlanCard("9187000501", 91860, R.id.view_all_exclude, R.id.myConviMcfFragment)
        home.shown<MyConviMcfFragment>().binding.lytActionbar.txtDealerName.tap()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Do you want to change the dealer?"))
        tapInDialog(R.id.btn_remove_cart_yes)
        home.pickDealer(91870)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard })
        assertTrue(home.shows("Dealer 91870"))
    }

    /** With no current mileage on record no plans come; the mileage typed and its icon tapped lists the plans for it. */
    @Test
    fun theMileageIconListsThePlansForTheTypedMileage() {
        flexiPlans(91883)
        store.addDealerVehicle(row("vin" to "KNA9188000501", "modelDescription" to "SELTOS", "modelCode" to "SP2", "lastMilg" to 9000,
            "registrationNo" to "KA01AB9188"))
        val (home, _) = openPlanCard("9188000501", 91880, R.id.view_all_exclude, R.id.myConviMcfFragment)
        val screen = home.shown<MyConviMcfFragment>()
        assertTrue(idleUntil { screen._schemeDetail != null })
        assertTrue(screen.ppmInfoList.isEmpty())
        assertTrue(home.texts().none { Regex("My Convenience( Plus| Flex)?: .*").matches(it) })
        screen.binding.etCurrentMileage.setText("9600")
        home.tap(R.id.img_ic_mileage)
        assertTrue("plans: ${home.texts()}", home.shows("Flexi 2 years 9188"))
    }
}
