/*
 * Opens a booking's payment history from its order on the dashboard and then one payment's
 * details, checking the toolbar position and the amount's format on both pages. openHistory seeds
 * an order, the model picture and a payment in the StandIn server's store, then signs in and walks
 * the menu, the order list, the order details and the payment history button. Each step waits on a
 * shown text, a loaded picture or the NavController's destination before the next tap.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history

import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.home.tapMenu
import android.widget.ImageView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.StandIn
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking's payment history, from its order in My Dashboard, and one payment's details. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryTest {
    /**
     * The payment row is joined to the order through its booking number and its dealer code "D11".
     * Its source text serves as the marker that the history is listed.
     */
    private fun openHistory(mobile: String, booking: String, source: String): HomeActivity {
        StandIn.server.store().add("dashboard.orders", JsonObject().apply {
            addProperty("mobNo", mobile); addProperty("bkngNo", booking); addProperty("modelName", "Seltos")
            addProperty("dlrName", "Dealer PH"); addProperty("ordStatus", "Booked"); addProperty("bookingDt", "2026-12-01"); addProperty("dealerCode", "D11"); addProperty("modelCode", "PH1")
        })
        // the model's picture, which the order list loads before its button is tapped
        StandIn.server.store().add("images", JsonObject().apply {
            addProperty("path", CommonUtils.getEncodeString("/PH1/RED/3.webp")); addProperty("data", "AAAA")
        })
        StandIn.server.store().add("dashboard.payments", JsonObject().apply {
            addProperty("bookingno", booking); addProperty("dealer", "D11"); addProperty("id", "1")
            // The amount carries paise ("25000.50") and is expected to show as "₹25,000": the
            // fraction is dropped and the thousands are grouped.
            addProperty("pay_AMT", "25000.50"); addProperty("pay_STATUS", "SUCCESS"); addProperty("source", source)
            addProperty("paymentDate", "2026-12-01 10:00:00"); addProperty("cmpn_NO", "1"); addProperty("corp_NO", "1")
            addProperty("enquiryno", "EQ1"); addProperty("rz_ID", "pay_1")
        })
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        home.tapMenu(R.id.txt_menu_dashboard)
        assertTrue("order not listed: ${home.texts()}", home.shows("Dealer PH"))
        // The order list's button is tapped only after the model picture has loaded.
        idleUntil { home.window.decorView.findViewById<ImageView>(R.id.img_car_model_dashboard)?.drawable != null }
        home.tap(R.id.btn_dashboard_order_list)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dashboard_details })
        home.tap(R.id.btn_payment_history)
        val shown = home.shows(source)
        assertTrue("payment not listed: ${home.texts()}", shown)
        return home
    }

    @Test
    fun listsTheBookingsPaymentsAndOpensOne() {
        val home = openHistory("9110000101", "BK1111", "Online D11")
        // the history's toolbar, with Back, stands above its list
        val (bar, list) = listOf(R.id.toolbar_dashboard_sales_ownership, R.id.rv_history_details).map { id -> IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
        assertTrue(bar < list)
        // an amount with paise shows in whole rupees, in the list and in the details
        assertEquals("₹25,000", home.beside("Amount"))
        home.tap(R.id.btn_view_details)
        // The payment's details open at the destination with id "details", and they show the
        // booking number.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.details })
        assertTrue("details not shown: ${home.texts()}", home.shows("BK1111"))
        assertEquals("₹25,000", home.beside("Amount"))
        // the details' Back, read beside its picture, returns to the history
        home.tapPicture("Back")
        // The details' Back returns to the payment history destination.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_history })
    }
}
