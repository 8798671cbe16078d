package com.tormefen.mykia.ui.screens.dashboard.payment_history

import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A booking's payment history and one payment's details. No visible path leads to it: no code navigates to
 * nav_payment_history (the order details' payment-history button gets no listener in the app's code, and the graph
 * has no action to it), so this test alone opens it by its graph id.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    private fun openHistory(mobile: String, booking: String, source: String): HomeActivity {
        StandIn.server.store().add("dashboard.payments", JsonObject().apply {
            addProperty("bookingno", booking); addProperty("dealer", "D11"); addProperty("id", "1")
            addProperty("pay_AMT", "25000"); addProperty("pay_STATUS", "SUCCESS"); addProperty("source", source)
            addProperty("paymentDate", "2026-12-01 10:00:00"); addProperty("cmpn_NO", "1"); addProperty("corp_NO", "1")
            addProperty("enquiryno", "EQ1"); addProperty("rz_ID", "pay_1")
        })
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.nav_payment_history, bundleOf("dealerid" to "D11", "bookingid" to booking,
            "booking_date" to "01-12-2026", "vehicle_model" to "Seltos", "varient" to "HTX"))
        val shown = home.shows(source)
        assertTrue("payment not listed: ${home.texts()}", shown)
        return home
    }

    @Test
    fun listsTheBookingsPaymentsAndOpensOne() {
        val home = openHistory("9110000101", "BK1111", "Online D11")
        home.tap(R.id.btn_view_details)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.details })
        assertTrue("details not shown: ${home.texts()}", home.shows("BK1111"))
    }
}
