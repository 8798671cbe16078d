package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.MyConviPlansDashboard
import com.tormefen.mykia.utils.SharedPreferenceManager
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
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "91843" }
        // the plus plan without and with road-side assistance, and the plan that includes it
        listOf(Triple("P", 0, "Plus 9184"), Triple("P", 1, "Plus RSA 9184"), Triple("L", 1, "Plus Lite 9184")).forEachIndexed { i, (flag, rsa, desc) ->
            store.add("conv.plans", row("planType" to "MCP", "dealerId" to "91843", "schemeCode" to "MCP918$i", "ppmFlag" to flag,
                "mcpWithRsa" to rsa, "ppmDesc" to desc, "conviCost" to 20000 + 1000 * i, "custSaving" to "0"))
        }
        val customer = HomeTestUser.signIn("9180000401", "KNA9180000401")
        store.remove("conv.cart") { it.get("customerId").asInt == customer.get("id").asInt }
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "91843")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Dealer 9184")
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
        val plusCard = { home.shown<MyConviPlansDashboard>().binding.viewSnsEesl }
        assertTrue(idleUntil { plusCard().hasOnClickListeners() })
        plusCard().performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviMcpFragment })

        assertTrue("plans: ${home.texts()}", home.shows("Plus Lite 9184"))
        val mcp = home.shown<MyConviMcpFragment>()
        mcp.binding.cardMcpPlan1.performClick()
        mcp.binding.btnMcpCartAdded.performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConvi_added_dialog })
        assertTrue(home.shown<DialogAddedToCart>().requireView().texts().any { it.contains("Plus 9184") })
        val line = store.table("conv.cart").single { it.get("customerId").asInt == customer.get("id").asInt }
        assertEquals("MCP", line.get("schemeType").asString)
        assertEquals("MCP9180", line.get("schemeCode").asString)
    }
}
