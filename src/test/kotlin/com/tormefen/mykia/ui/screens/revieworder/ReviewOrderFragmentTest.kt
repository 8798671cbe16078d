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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.menu.existinguser.ExistingMenuDialog
import com.tormefen.mykia.ui.dialogs.menu.existinguser.service7
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick

/** The plan checkout: from the plans dashboard's Pay Now, review the cart, confirm the billing details, accept the terms with an OTP and pay. */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderFragmentTest {
    /** The phone is online (Pay Now checks it). */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Signs the owner [mobile] in with the plan [lines] (scheme type, code, description, price) in the stand-in's cart,
     * opens the plans from the menu, picks the plan dealer [n] in its dealer dialog and opens the review order by Pay Now.
     */
    private fun reviewOrderWith(mobile: String, n: Int, vararg lines: List<String>): HomeActivity {
        val store = HomeTestUser.store
        store.add("ref.states", row("id" to n + 1, "code" to "S1", "description" to "State $n"))
        store.add("ref.cities", row("id" to n + 2, "code" to "C1", "description" to "City $n", "stateId" to n + 1))
        store.add("ref.dealers", row("id" to n + 3, "dealerCode" to "D$n", "dealerName" to "Dealer $n", "dealerCategoryId" to 3,
            "dealerTypeId" to 4, "stateId" to n + 1, "state" to "State $n", "cityId" to n + 2, "city" to "City $n"))
        store.addDealerVehicle(row("vin" to "KNA$mobile", "modelDescription" to "SELTOS", "modelId" to n + 4, "registrationNo" to "KA01AB$n"))
        val me = HomeTestUser.signIn(mobile, "KNA$mobile").get("id").asInt
        store.remove("conv.cart") { it.get("customerId").asInt == me }
        lines.forEach { (type, code, desc, price) ->
            store.add("conv.cart", row("customerId" to me, "schemeType" to type, "schemeCode" to code, "planDesc" to desc, "price" to price))
        }
        online()
        val home = HomeTestUser.open()
        HomeTestUser.settle()
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_menu
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.shown<ExistingMenuDialog>().binding.servicesShape.service7.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        val dealerDialog = home.shown<DialogMyConviChooseDealer>().requireView()
        dealerDialog.pick(R.id.spinner_dealer_state, "State $n")
        dealerDialog.pick(R.id.spinner_dealer_city, "City $n")
        dealerDialog.pick(R.id.spinner_dealer, "Dealer $n")
        dealerDialog.findViewById<View>(R.id.card_submit_dealer).performClick()
        val dashboard = { home.shown<MyConviPlansDashboard>() }
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard && dashboard().binding.txtCartItems.text == "${lines.size} Items" })
        dashboard().binding.btnPaymentPayNow.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.reviewOrderFragment })
        return home
    }

    @Test
    fun aRoadSidePlanShowsWithTheOthers() {
        val home = reviewOrderWith("9187000001", 91870, listOf("MC", "K9187", "Silver 9187 Preventive", "1000.0"),
            listOf("RSA", "B9187-2", "2 year cover 9187", "800.0"))
        assertTrue("review order: ${home.texts()}", home.shows("2 year cover 9187"))
        assertTrue(home.texts().containsAll(listOf("Road Side Assistance", "Silver 9187 Preventive", "2 items")))
    }

    @Test
    fun anMcfPlanIsRemoved() {
        val home = reviewOrderWith("9188000001", 91880, listOf("MC", "K9188", "Silver 9188 Preventive", "1000.0"),
            listOf("MCF", "MCF9188", "Flexi 3 years 9188", "10000.0"))
        assertTrue("review order: ${home.texts()}", home.shows("Flexi 3 years 9188"))
        home.findViewById<View>(R.id.btn_mcf_delete).performClick()
        val confirm = home.shown<ReviewOrderFragment>().cancelServiceDialog
        assertTrue(idleUntil { confirm.isShowing && confirm.window!!.decorView.texts().contains("Do you want to delete?") })
        confirm.findViewById<View>(R.id.btn_remove_cart_yes)!!.performClick()
        assertTrue(idleUntil { HomeTestUser.store.table("conv.cart").none { "\"MCF9188\"" in it.toString() } })
        assertTrue("after removal: ${home.texts()}", idleUntil { "Flexi 3 years 9188" !in home.texts() && "1 item" in home.texts() })
        assertTrue(home.texts().contains("Silver 9188 Preventive"))
    }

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
        online()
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
