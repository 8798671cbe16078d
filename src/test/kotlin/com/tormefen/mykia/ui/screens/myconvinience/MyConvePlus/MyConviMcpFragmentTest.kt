package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addedToCart
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlanCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My Convenience Plus: from the plans dashboard's plus card, pick the plan and add it to the cart. */
@RunWith(RobolectricTestRunner::class)
class MyConviMcpFragmentTest {
    @Test
    fun thePlusPlanGoesIntoTheCart() {
        addPlusPlans("9184")
        // the owner holds a 3-year My Convenience plan
        HomeTestUser.store.add("dashboard.coverage", row("mobNo" to "9180000401", "typ" to "MC", "pkgYear" to 3))
        val (home, customer) = openPlanCard("9180000401", 91840, R.id.view_sns_eesl, R.id.myConviMcpFragment)

        assertTrue("plans: ${home.texts()}", home.shows("Plus Lite 9184") && home.shows("My Convenience: 3 years"))
        // My coverage lists the car's standard warranty and the owner's plan, no other
        val coverage = { home.texts().filter { it.matches(Regex("[A-Za-z -]+: \\d.*")) } }
        assertEquals(listOf("Standard warranty: 3 years", "My Convenience: 3 years"), coverage())
        // top to bottom: Back and the heading, the coverage, the plans, Add to cart
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val order = listOf(R.id.txt_title, R.id.txt_coverage, R.id.card_mcp_plan1, R.id.btn_mcp_cart_added).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        assertEquals("My Convenience Plus", home.beside("Back"))
        // the cart's count reads after its word, and no bare "-" stands at the foot
        assertEquals("0", home.beside("Cart"))
        assertTrue(home.texts().none { it == "-" })
        // each card shows its plan: the plain one, and the one that includes road-side assistance
        assertEquals(listOf("Plus 9184", "20000.00"), home.findViewById<View>(R.id.card_mcp_plan1).texts())
        assertEquals(listOf("Plus Lite 9184", "22000.00"), home.findViewById<View>(R.id.card_mcp_plan2).texts())
        home.tap(R.id.card_mcp_plan1)
        // the chosen plan's fourth year joins the coverage
        assertEquals(listOf("Standard warranty: 3 years", "My Convenience: 3 years", "My Convenience Plus: 4th year"), coverage())
        home.tap(R.id.btn_mcp_cart_added)

        val line = addedToCart(home, customer, "Plus 9184")
        assertEquals("MCP", line.get("schemeType").asString)
        assertEquals("MCP9180", line.get("schemeCode").asString)
    }

    /** The dealer's name asks the home for its second page tab: the bottom bar's My Car page opens. */
    @Test
    fun theDealersNameOpensTheSecondPageTab() {
        HomeTestUser.store.add("conv.plans", row("planType" to "MCP", "dealerId" to "91973", "schemeCode" to "MCP9197", "ppmFlag" to "P",
            "mcpWithRsa" to 0, "ppmDesc" to "Plus 9197", "conviCost" to 20000, "custSaving" to "0"))
        val (home, _) = openPlanCard("9197000401", 91970, R.id.view_sns_eesl, R.id.myConviMcpFragment)
        home.shown<MyConviMcpFragment>().binding.lytActionbar.txtDealerName.tap()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_mykia })
        assertEquals(R.id.bottom_navi_mykia, home.navBottomNavigationView.selectedItemId)
    }

    /** Ticking the optional road-side assistance on the plain plan ticks it, and the plan with it goes into the cart. */
    @Test
    fun theOptionalRoadSideAssistanceIsTicked() {
        addPlusPlans("9185")
        val (home, customer) = openPlanCard("9185000401", 91850, R.id.view_sns_eesl, R.id.myConviMcpFragment)
        home.tap(R.id.card_mcp_plan1)
        home.tap(R.id.check_box_select_rsa)
        assertTrue(home.shown<MyConviMcpFragment>().binding.checkBoxSelectRsa.isChecked)
        assertEquals(listOf("Plus RSA 9185", "21000.00"), home.findViewById<View>(R.id.card_mcp_plan1).texts())
        home.tap(R.id.btn_mcp_cart_added)

        assertEquals("MCP9181", addedToCart(home, customer, "Plus RSA 9185").get("schemeCode").asString)
    }

    /** The plus plans of the dealer [n]3, in place of any it had: without and with road-side assistance, and the plan that includes it. */
    private fun addPlusPlans(n: String) {
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "${n}3" }
        listOf(Triple("P", 0, "Plus $n"), Triple("P", 1, "Plus RSA $n"), Triple("L", 1, "Plus Lite $n")).forEachIndexed { i, (flag, rsa, desc) ->
            store.add("conv.plans", row("planType" to "MCP", "dealerId" to "${n}3", "schemeCode" to "MCP918$i", "ppmFlag" to flag,
                "mcpWithRsa" to rsa, "ppmDesc" to desc, "conviCost" to 20000 + 1000 * i, "custSaving" to "0"))
        }
    }
}
