package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.DialogMyConviTerms
import com.tormefen.mykia.ui.screens.gstncustomer.CustomerInfoGstnFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvListFragment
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
    /** Signs [mobile] in with one accessory of [price] in the stand-in's cart and opens its review order from home; [atTheDealerDialog] answers the dealer dialog the accessories home opens first (by default it closes it, keeping the stored dealer). */
    private fun reviewOrderOf(mobile: String, name: String, price: Int, selfFitment: Boolean,
                              atTheDealerDialog: (HomeActivity) -> Unit = { it.shown<DialogMyConviChooseDealer>().binding.thirdCard.performClick() }): HomeActivity {
        val me = HomeTestUser.signIn(mobile, "KNA$mobile")
        listOf("conv.accCart", "conv.orders").forEach { t -> HomeTestUser.store.remove(t) { it["customerId"].asInt == me["id"].asInt } }
        HomeTestUser.store.add("conv.accCart", row("customerId" to me["id"].asInt, "dmsPartNumber" to "P$mobile",
            "accName" to name, "partQty" to "1", "partListPrice" to "$price", "dealerId" to 41).apply {
            addProperty("selfFitment", selfFitment); addProperty("dealerFitment", !selfFitment)
        })
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "41")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Sun Motors")
        val home = HomeTestUser.open()
        HomeTestUser.settle()
        home.shown<HomeFragment>().binding.cardAccessories.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        atTheDealerDialog(home)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.shown<MyConvListFragment>().binding.cardAccessories.performClick()
        assertTrue("review order: ${home.texts()}", idleUntil { name in home.texts() && "1 items" in home.texts() })
        return home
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
        store.add("ref.states", row("id" to 91861, "code" to "S1", "description" to "State 9186"))
        store.add("ref.cities", row("id" to 91862, "code" to "C1", "description" to "City 9186", "stateId" to 91861))
        store.add("ref.dealers", row("id" to 91863, "dealerCode" to "D91863", "dealerName" to "Dealer 9186", "dealerCategoryId" to 3,
            "dealerTypeId" to 4, "stateId" to 91861, "state" to "State 9186", "cityId" to 91862, "city" to "City 9186"))
        // the car's model (the dialog's dealer lists are of it)
        store.addDealerVehicle(row("vin" to "KNA$mobile", "modelDescription" to "SELTOS", "modelId" to 91864, "modelCode" to "SP2",
            "registrationNo" to "KA01AB9186"))
        val home = reviewOrderOf(mobile, "Roof rails 9186", 900, selfFitment = false) { home ->
            val dealerDialog = home.shown<DialogMyConviChooseDealer>().requireView()
            dealerDialog.pick(R.id.spinner_dealer_state, "State 9186")
            dealerDialog.pick(R.id.spinner_dealer_city, "City 9186")
            dealerDialog.pick(R.id.spinner_dealer, "Dealer 9186")
            dealerDialog.pick(R.id.spinner_customer_state, "State 9186")
            dealerDialog.pick(R.id.spinner_customer_city, "City 9186")
            dealerDialog.findViewById<EditText>(R.id.edt_customer_address).setText(" 12 Lake Road ")
            dealerDialog.findViewById<View>(R.id.card_submit_dealer).performClick()
        }
        val me = store.customer(mobile)!!
        assertEquals("91863", me.getAsJsonObject("mcPrefDealer")["dealerId"].asString)
        assertEquals("Dealer 9186", SharedPreferenceManager.getStringValue("mc_preferedDealerName"))
        // the home address the next dealer dialog starts from: the customer's state and city
        assertEquals(91861, SharedPreferenceManager.getIntValue("user_state"))
        assertEquals(91862, SharedPreferenceManager.getIntValue("user_city"))
        assertEquals("12 Lake Road", SharedPreferenceManager.getStringValue("user_address"))

        home.shown<ReviewOrderAccessoriesFragment>().binding.checkBoxGstn.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertEquals("review_order_acc", home.shown<CustomerInfoGstnFragment>().mCommonFragName)
        home.shown<CustomerInfoGstnFragment>().binding!!.btnSubmitCustInfo.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_review_order_accessories && "Roof rails 9186" in home.texts() })

        home.shown<ReviewOrderAccessoriesFragment>().binding.btnPayNow.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.my_convi_terms })
        store.otpFor(mobile)?.let { store.useOtp(mobile, it) }
        val terms = home.shown<DialogMyConviTerms>().requireView()
        terms.findViewById<View>(R.id.btn_i_accept_Send).performClick()
        assertTrue(idleUntil { store.otpFor(mobile) != null && terms.findViewById<View>(R.id.ll_for_otp).visibility == View.VISIBLE })
        terms.findViewById<EditText>(R.id.txt_enter_otp_value).setText(store.otpFor(mobile))
        terms.findViewById<View>(R.id.btn_submit_otp).performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_payment_now })
        val order = store.table("conv.orders").single { it["customerId"].asInt == me["id"].asInt }
        assertEquals("accessories", order["kind"].asString)
        assertEquals(900, order["amount"].asInt)
        assertTrue(home.shows("Proceed to Pay Now"))
        home.findViewById<View>(R.id.btn_payment_pay_now).performClick()
        // the gateway answers unpaid: the screen says so and stays; the order is not paid and the cart keeps the accessory
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); home.texts().contains("Transaction failed") })
        assertEquals(R.id.nav_payment_now, home.navController.currentDestination?.id)
        assertEquals("created", order["status"].asString)
        assertEquals(1, store.table("conv.accCart").count { it["customerId"].asInt == me["id"].asInt })
    }

    /** A home-fitted (self-fitment) order under ₹ 500 is not paid: the screen says why and stays. */
    @Test
    fun aSelfFittedOrderUnder500IsRefusedAtPayNow() {
        val home = reviewOrderOf("9185000003", "Phone holder 9185", 400, selfFitment = true)
        home.shown<ReviewOrderAccessoriesFragment>().binding.btnPayNow.performClick()
        assertTrue(home.shows("Minimum purchase value should be greater than ₹ 500 for home delivery"))
        assertEquals(R.id.nav_review_order_accessories, home.navController.currentDestination?.id)
    }
}
