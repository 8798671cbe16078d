package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.DialogMyConviTerms
import com.tormefen.mykia.ui.screens.gstncustomer.CustomerInfoGstnFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvAccessoriesFragment
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addPlanDealer
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.pickDealer
import com.tormefen.mykia.utils.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The accessories review order, reached from the home screen's accessories card with a cart the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderAccessoriesFragmentTest {
    /**
     * Signs [mobile] in with one accessory of [price] in the stand-in's cart and opens its review order from home; the
     * accessories home asks first for the dealer and the owner's home: the dealer [n] of addPlanDealer and [address].
     */
    private fun reviewOrderOf(mobile: String, n: Int, address: String, name: String, price: Int, selfFitment: Boolean): HomeActivity {
        addPlanDealer(n, "KNA$mobile")
        val me = HomeTestUser.signIn(mobile, "KNA$mobile")
        listOf("conv.accCart", "conv.orders").forEach { t -> HomeTestUser.store.remove(t) { it["customerId"].asInt == me["id"].asInt } }
        HomeTestUser.store.add("conv.accCart", row("customerId" to me["id"].asInt, "dmsPartNumber" to "P$mobile",
            "accName" to name, "partQty" to "1", "partListPrice" to "$price", "dealerId" to 41).apply {
            addProperty("selfFitment", selfFitment); addProperty("dealerFitment", !selfFitment)
        })
        val home = HomeTestUser.open()
        HomeTestUser.settle()
        home.tap(R.id.card_accessories)
        home.pickDealer(n, address)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.tap(R.id.btn_payment_pay_now)
        assertTrue("review order: ${home.texts()}", idleUntil { name in home.texts() && "1 items" in home.texts() })
        return home
    }

    /** Pay now on the review, the terms accepted and their OTP, sent to [mobile], entered: the payment page opens. */
    private fun payNowByTheTerms(home: HomeActivity, mobile: String) {
        val store = HomeTestUser.store
        home.tap(R.id.btn_pay_now)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.my_convi_terms })
        store.otpFor(mobile)?.let { store.useOtp(mobile, it) }
        val terms = home.shown<DialogMyConviTerms>().requireView()
        home.tap(R.id.btn_i_accept_Send)
        assertTrue(idleUntil { store.otpFor(mobile) != null && terms.findViewById<View>(R.id.ll_for_otp).visibility == View.VISIBLE })
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(store.otpFor(mobile))
        home.tap(R.id.btn_submit_otp)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_now })
    }

    /**
     * A dealer and the home address picked in the dealer dialog, the GSTN details and back, pay now, the terms and their
     * OTP: the order is made for the cart's total and the payment page opens. The gateway answers unpaid, so the order
     * stays unpaid and the cart keeps the accessory.
     */
    @Test
    fun theOrderGoesByTheDealerTheGstnDetailsAndTheOtpToAnUnpaidPayment() {
        val store = HomeTestUser.store
        val mobile = "9186000001"
        val home = reviewOrderOf(mobile, 91860, " 12 Lake Road ", "Roof rails 9186", 900, selfFitment = false)
        val me = store.customer(mobile)!!
        assertEquals("1", home.beside("Items"))
        assertEquals("₹ 900.00", home.beside("Amount to pay"))
        assertEquals("91863", me.getAsJsonObject("mcPrefDealer")["dealerId"].asString)
        assertEquals("Dealer 91860", SharedPreferenceManager.getStringValue("mc_preferedDealerName"))
        // the home address the next dealer dialog starts from: the customer's state and city
        assertEquals(91861, SharedPreferenceManager.getIntValue("user_state"))
        assertEquals(91862, SharedPreferenceManager.getIntValue("user_city"))
        assertEquals("12 Lake Road", SharedPreferenceManager.getStringValue("user_address"))

        home.tap(R.id.check_box_gstn)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertEquals("review_order_acc", home.shown<CustomerInfoGstnFragment>().mCommonFragName)
        home.tap(R.id.btn_submit_cust_info)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_review_order_accessories && "Roof rails 9186" in home.texts() })

        payNowByTheTerms(home, mobile)
        val order = store.table("conv.orders").single { it["customerId"].asInt == me["id"].asInt }
        assertEquals("accessories", order["kind"].asString)
        assertEquals(900, order["amount"].asInt)
        assertTrue(home.shows("Proceed to Pay Now"))
        home.tap(R.id.btn_payment_pay_now)
        // the gateway answers unpaid: the screen says so and stays; the order is not paid and the cart keeps the accessory
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); home.texts().contains("Transaction failed") })
        assertEquals(R.id.nav_payment_now, home.navController.currentDestination?.id)
        assertEquals("created", order["status"].asString)
        assertEquals(1, store.table("conv.accCart").count { it["customerId"].asInt == me["id"].asInt })
    }

    /**
     * A home-fitted (self-fitment) order under ₹ 500 is not paid: the screen says why and stays. A second home-fitted
     * accessory from the catalogue takes it over ₹ 500: the review names the delivery charge, and Amount to pay is what
     * the order is made for.
     */
    @Test
    fun aSelfFittedOrderUnder500IsRefusedAtPayNow() {
        val store = HomeTestUser.store
        val mobile = "9185000003"
        // the owner's car is a Sonet (model code SN), whose catalogue holds a home-fitted dash camera
        store.addDealerVehicle(row("vin" to "KNA$mobile", "modelDescription" to "SONET", "modelCode" to "SN", "registrationNo" to "KA01AB9185"))
        store.add("conv.accessories", row("dmsPartNumber" to "P9185E", "accName" to "Dash camera 9185", "introTitle" to "Dash camera 9185",
            "introDesc" to "Dash camera 9185, fitted at home", "accCategory" to "Interior", "partListPrice" to 450, "imageFileName" to "",
            "modelCode" to "SN").apply { addProperty("selfFitment", true); addProperty("dealerFitment", false) })
        val home = reviewOrderOf(mobile, 91820, "3 Hill Road", "Phone holder 9185", 400, selfFitment = true)
        // top to bottom: the heading over its subtitle, the items, the amounts, Pay now
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val order = listOf(R.id.toolbar_title, R.id.toolbar_subtitle, R.id.recycler_view, R.id.tv_part_amount, R.id.btn_pay_now).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        home.tap(R.id.btn_pay_now)
        assertTrue(home.shows("Minimum purchase value should be greater than ₹ 500 for home delivery"))
        assertEquals(R.id.nav_review_order_accessories, home.navController.currentDestination?.id)
        // the GSTN details page: Submit under the choices it submits; its Back, read beside the picture, returns to the order
        home.tap(R.id.check_box_gstn)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertTrue(top(R.id.radio_incorrect) < top(R.id.btn_submit_cust_info))
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_review_order_accessories })

        // the dash camera added from the catalogue: 400 + 450 and the delivery charge, named where delivery is told
        home.tap(R.id.toolbar_back)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.tap(R.id.card_accessories)
        assertTrue("catalogue: ${home.texts()}", idleUntil { "Dash camera 9185" in home.texts() })
        val catalogue = home.shown<MyConvAccessoriesFragment>().binding
        (0 until catalogue.recyclerView.childCount).map { catalogue.recyclerView.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_title)?.text == "Dash camera 9185" }.findViewById<View>(R.id.iv_select).tap()
        assertTrue(idleUntil { runCatching { home.shown<DialogAddedToCart>() }.isSuccess })
        home.tap(R.id.ic_cancel_dialog_cross)
        catalogue.toolbarLayout.toolbarProfileBack.tap()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.tap(R.id.btn_payment_pay_now)
        assertTrue("review order: ${home.texts()}", idleUntil { "Dash camera 9185" in home.texts() && "2 items" in home.texts() })
        assertEquals(listOf("850.00", "949.00", "₹ 949.00"), listOf("Subtotal", "Total", "Amount to pay").map { home.beside(it) })
        assertEquals(listOf("Delivery charge", "₹ 99.00"), listOf("Delivery information", "Delivery charge").map { home.beside(it) })
        payNowByTheTerms(home, mobile)
        val me = store.customer(mobile)!!
        assertEquals(949, store.table("conv.orders").single { it["customerId"].asInt == me["id"].asInt }["amount"].asInt)
    }

    /** A home-fitted order of exactly ₹ 500 is delivered: the review adds the delivery charge, and the order is made for that total. */
    @Test
    fun aSelfFittedOrderOfExactly500AddsDelivery() {
        val mobile = "9177000001"
        val home = reviewOrderOf(mobile, 91770, "7 Park Road", "Wiper set 9177", 500, selfFitment = true)
        assertEquals(listOf("599.00", "₹ 599.00"), listOf("Total", "Amount to pay").map { home.beside(it) })
        payNowByTheTerms(home, mobile)
        val me = HomeTestUser.store.customer(mobile)!!
        assertEquals(599, HomeTestUser.store.table("conv.orders").single { it["customerId"].asInt == me["id"].asInt }["amount"].asInt)
    }
}
