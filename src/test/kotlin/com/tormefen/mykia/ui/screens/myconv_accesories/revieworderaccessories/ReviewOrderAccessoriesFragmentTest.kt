package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.DialogMyConviTerms
import com.tormefen.mykia.ui.screens.gstncustomer.CustomerInfoGstnFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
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

/** The accessories review order, reached from the home screen's accessories card with a cart the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ReviewOrderAccessoriesFragmentTest {
    /** Signs [mobile] in with one accessory of [price] in the stand-in's cart and opens its review order from home. */
    private fun reviewOrderOf(mobile: String, name: String, price: Int, selfFitment: Boolean): HomeActivity {
        val me = HomeTestUser.signIn(mobile, "KNA$mobile")
        HomeTestUser.store.remove("conv.accCart") { it["customerId"].asInt == me["id"].asInt }
        HomeTestUser.store.add("conv.accCart", HomeTestUser.row("customerId" to me["id"].asInt, "dmsPartNumber" to "P$mobile",
            "accName" to name, "partQty" to "1", "partListPrice" to "$price", "dealerId" to 41).apply {
            addProperty("selfFitment", selfFitment); addProperty("dealerFitment", !selfFitment)
        })
        SharedPreferenceManager.setStringValue("mc_preferedDealer", "41")
        SharedPreferenceManager.setStringValue("mc_preferedDealerName", "Sun Motors")
        val home = HomeTestUser.open()
        home.shown<HomeFragment>().binding.cardAccessories.performClick()
        // the dealer dialog opens first; closing it keeps the stored dealer
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        home.shown<DialogMyConviChooseDealer>().binding.thirdCard.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_conv_list })
        home.shown<MyConvListFragment>().binding.cardAccessories.performClick()
        assertTrue("review order: ${home.texts()}", idleUntil { name in home.texts() && "1 items" in home.texts() })
        return home
    }

    /** GSTN details and back, then pay now: the terms dialog sends the customer an OTP (its check is the plan part's verifyConvOTP). */
    @Test
    fun theOrderGoesByTheGstnDetailsToTheTermsAndTheirOtp() {
        val home = reviewOrderOf("9185000002", "Roof rails 9185", 900, selfFitment = false)
        home.shown<ReviewOrderAccessoriesFragment>().binding.checkBoxGstn.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_CustomerInfoGstnFragment })
        assertEquals("review_order_acc", home.shown<CustomerInfoGstnFragment>().mCommonFragName)
        home.shown<CustomerInfoGstnFragment>().binding!!.btnSubmitCustInfo.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_review_order_accessories && "Roof rails 9185" in home.texts() })

        home.shown<ReviewOrderAccessoriesFragment>().binding.btnPayNow.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.my_convi_terms })
        HomeTestUser.store.otpFor("9185000002")?.let { HomeTestUser.store.useOtp("9185000002", it) }
        home.shown<DialogMyConviTerms>().requireView().findViewById<View>(R.id.btn_i_accept_Send).performClick()
        assertTrue(idleUntil { HomeTestUser.store.otpFor("9185000002") != null })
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
