package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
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

/** My Convenience Flexi: from the plans dashboard's flexi card, the plans for the car's mileage; pick one into the cart. */
@RunWith(RobolectricTestRunner::class)
class MyConviMcfFragmentTest {
    @Test
    fun aFlexiPlanForTheCarsMileageGoesIntoTheCart() {
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "91853" }
        listOf("Flexi 2 years 9185", "Flexi 3 years 9185").forEachIndexed { i, desc ->
            store.add("conv.plans", row("planType" to "MCF", "dealerId" to "91853", "schemeCode" to "MCF918$i", "ppmDesc" to desc,
                "conviCost" to 8000 + 2000 * i, "custSaving" to "0", "strtPnt" to "20K"))
        }
        store.addDealerVehicle(row("vin" to "KNA9180000501", "modelDescription" to "SELTOS", "modelCode" to "SP2", "lastMilg" to 9000,
            "curMileage" to "9500", "registrationNo" to "KA01AB9185"))
        val (home, customer) = openPlanCard("9180000501", 91850, R.id.view_all_exclude, R.id.myConviMcfFragment)

        assertTrue("plans: ${home.texts()}", home.shows("Flexi 3 years 9185"))
        home.tap(R.id.card_mcf_plan2)
        home.tap(R.id.btn_mcf_card_added)

        val line = addedToCart(home, customer, "Flexi 3 years 9185")
        assertEquals("MCF", line.get("schemeType").asString)
        assertEquals("MCF9181", line.get("schemeCode").asString)
    }
}
