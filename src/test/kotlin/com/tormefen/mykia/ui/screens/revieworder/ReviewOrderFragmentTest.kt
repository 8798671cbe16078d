package com.tormefen.mykia.ui.screens.revieworder

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.DialogMyConviTerms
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
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.test.core.app.ApplicationProvider

/** The plan checkout: from the plans dashboard's Pay Now, review the cart, confirm the billing details, accept the terms with an OTP and pay. */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderFragmentTest {
    @Test
    fun anUnpaidPaymentEndsWithoutThePlan() {
        val store = HomeTestUser.store
        val mobile = "9180000201"
        val customer = HomeTestUser.signIn(mobile, "KNA9180000201")
        customer.addProperty("gstNo", "29ABCDE9180F1Z5")
        val me = customer.get("id").asInt
        listOf("conv.cart", "conv.orders").forEach { t -> store.remove(t) { it.get("customerId").asInt == me } }
        // the plan the owner put in the cart at the plan dealer
        store.add("conv.cart", row("customerId" to me, "dealerId" to "91813", "schemeType" to "MC", "schemeCode" to "K9181",
            "ppmCode" to "P9181", "planDesc" to "Silver 9181 Preventive", "price" to "1000.0"))
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "91813")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Dealer 9181")
        // the phone is online (Pay Now checks it)
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val home = HomeTestUser.open()
        home.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard)
        val dashboard = { home.shown<MyConviPlansDashboard>() }
        assertTrue(idleUntil { dashboard().binding.txtCartItems.text == "1 Items" })
        dashboard().binding.btnPaymentPayNow.performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        assertTrue(home.shows("Silver 9181 Preventive"))
        home.shown<ReviewOrderFragment>().binding!!.agreeCheckBox.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertTrue(home.shows("29ABCDE9180F1Z5"))
        home.findViewById<View>(R.id.radio_correct).performClick()
        home.findViewById<View>(R.id.btn_submit_cust_info).performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        home.shown<ReviewOrderFragment>().binding!!.primaryButton.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.my_convi_terms })
        val terms = home.shown<DialogMyConviTerms>().requireView()
        terms.findViewById<View>(R.id.btn_i_accept_Send).performClick()
        assertTrue(idleUntil { store.otpFor(mobile) != null && terms.findViewById<View>(R.id.ll_for_otp).visibility == View.VISIBLE })
        // an OTP other than the one sent is refused
        val otp = store.otpFor(mobile)!!
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(if (otp == "11111") "22222" else "11111")
        HomeTestUser.snackbarsGone()
        terms.findViewById<View>(R.id.btn_submit_otp).performClick()
        assertTrue(idleUntil { terms.rootView.texts().contains("Please enter valid OTP") })
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(otp)
        terms.findViewById<View>(R.id.btn_submit_otp).performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_now })
        assertTrue(home.shows("Proceed to Pay Now"))
        home.findViewById<View>(R.id.btn_payment_pay_now).performClick()
        // the gateway answers unpaid; the app reports the failed payment, which the stand-in refuses
        // (the snackbars take turns, so time has to pass)
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); home.texts().contains("Payment not received") })
        assertEquals(R.id.nav_payment_now, home.navController.currentDestination?.id)
        val order = store.table("conv.orders").single { it.get("customerId").asInt == me }
        assertEquals(1000, order.get("amount").asInt)
        assertEquals("created", order.get("status").asString)
        assertEquals(1, store.table("conv.cart").count { it.get("customerId").asInt == me })
        assertTrue(store.table("conv.purchased").none { it.get("customerId").asInt == me })
    }
}
