package com.tormefen.mykia.ui.screens.dashboard.payment_history

import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's payment history (graph destination nav_payment_history; no action in the app leads to it) (its "view details" button does nothing yet: see the notes). */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    @Test
    fun listsTheBookingsPayments() {
        StandIn.server.store().add("dashboard.payments", JsonObject().apply {
            addProperty("bookingno", "BK1103"); addProperty("dealer", "D11"); addProperty("id", "1")
            addProperty("pay_AMT", "25000"); addProperty("pay_STATUS", "SUCCESS"); addProperty("source", "Online T10")
            addProperty("paymentDate", "2026-12-01 10:00:00")
        })
        HomeTestUser.signIn("9110000003")
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.nav_payment_history, bundleOf("dealerid" to "D11", "bookingid" to "BK1103",
            "booking_date" to "01-12-2026", "vehicle_model" to "Seltos", "varient" to "HTX"))
        val shown = home.shows("Online T10")
        assertTrue("payment not listed: ${home.texts()}", shown)
    }
}
