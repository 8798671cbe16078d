package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.utils.SharedPreferenceManager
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
            HomeTestUser.store.add("conv.plans", JsonObject().apply { addProperty("planType", kind); addProperty("schemeCode", "S$kind") })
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
}
