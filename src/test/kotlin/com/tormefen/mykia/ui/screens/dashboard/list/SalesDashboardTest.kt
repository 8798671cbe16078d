package com.tormefen.mykia.ui.screens.dashboard.list

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sales dashboard (the menu's "My Dashboard" destination) lists the user's orders from the stand-in (opening one's details fails in the app: see the notes). */
@RunWith(RobolectricTestRunner::class)
class SalesDashboardTest {
    private fun openDashboardWithOrder(mobile: String, booking: String): HomeActivity {
        StandIn.server.store().add("dashboard.orders", JsonObject().apply {
            addProperty("mobNo", mobile); addProperty("bkngNo", booking); addProperty("modelName", "Seltos")
            addProperty("variantDesc", "HTX"); addProperty("dlrName", "Sun Motors"); addProperty("ordStatus", "Booked")
            addProperty("bookingDt", "2026-12-01"); addProperty("dealerCode", "D11")
        })
        HomeTestUser.signIn(mobile)
        return HomeTestUser.open().also {
            it.navController.navigate(R.id.nav_dashboard_sales_ownership)
            val shown = it.shows("Sun Motors")
            assertTrue("order not listed: ${it.texts()}", shown)
        }
    }

    @Test
    fun listsTheUsersOrders() {
        openDashboardWithOrder("9110000001", "BK1101")
    }
}
