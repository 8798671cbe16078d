package com.tormefen.mykia.ui.screens.rsa

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlanCard
import com.tormefen.mykia.ui.screens.scheduleappointment.addBookingDealer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Road-side assistance from the home's plans card (the plan dealer chosen first): the dealer's plans are shown and a basic
 * one-year plan goes into the cart, which the added dialog confirms.
 */
@RunWith(RobolectricTestRunner::class)
class RoadSideAssistanceFragmentTest {
    /** The stand-in's only road-side plans: basic (B[code]-n) and premium (P[code]-n), "n year cover" for n = 1 to 3. */
    private fun rsaPlans(code: String) {
        HomeTestUser.store.remove("service.rsa") { true }
        listOf(false to 1000, true to 1500).forEach { (premium, base) ->
            (1..3).forEach { years ->
                HomeTestUser.store.add("service.rsa", JsonObject().apply {
                    addProperty("rsaSchemeCode", (if (premium) "P$code-" else "B$code-") + years); addProperty("rsaPkgDtl", "$years year cover")
                    addProperty("rsaTamt", base * years); addProperty("premium", premium)
                })
            }
        }
    }

    /** The texts of the added dialog, none while it is not shown. */
    private fun HomeActivity.added() = runCatching { shown<DialogAddedToCart>().requireView().texts() }.getOrDefault(emptyList())

    @Test
    fun addsTheChosenPlanToTheCart() {
        val store = HomeTestUser.store
        addBookingDealer(82010, "R82", "E82")
        store.addDealerVehicle(row("vin" to "VIN8201", "modelDescription" to "SELTOS", "modelId" to 82013, "modelCode" to "R82",
            "registrationNo" to "KA01RS8201"))
        val customerId = HomeTestUser.signIn("9080000201", "VIN8201").get("id").asInt
        rsaPlans("8201")
        val home = HomeTestUser.open()
        assertTrue(home.shows("Hi, Asha"))

        home.tap(R.id.card_myconvi)
        // with no plan dealer yet, the plans dashboard asks for one
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_myconvi_choosedealer })
        val dealerDialog = home.shown<DialogMyConviChooseDealer>().requireView()
        dealerDialog.pick(R.id.spinner_dealer_state, "State R82")
        dealerDialog.pick(R.id.spinner_dealer_city, "City R82")
        dealerDialog.pick(R.id.spinner_dealer, "Dealer R82")
        home.tap(R.id.card_submit_dealer)
        // the dashboard's road-side card takes a tap once the plans on the car are known
        assertTrue(idleUntil { home.findViewById<View>(R.id.view_rsa_card)?.let { it.isShown && it.hasOnClickListeners() } == true })
        home.tap(R.id.view_rsa_card)
        assertTrue(idleUntil { home.texts().any { it.replace(",", "").contains("1000") } && home.texts().contains("1 year cover") })
        // the cart's count stands apart from the title, after its own word
        assertEquals("Cart", home.beside("Road Side Assistance"))
        // and the header's words read on its dark banner
        val banner = home.shown<RoadSideAssistanceFragment>().requireView().findViewById<ViewGroup>(R.id.toolbar_layout)
        ((0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<TextView>() + banner.findViewById<TextView>(R.id.cart_badge)).forEach {
            assertTrue("${it.text}", ColorUtils.calculateContrast(it.currentTextColor, (banner.background as GradientDrawable).color!!.defaultColor) >= 3.0)
        }
        home.tap(R.id.card_basic1)
        // the chosen card holds its words, in a colour other than its own
        val card = home.findViewById<MaterialCardView>(R.id.card_basic1)
        assertTrue(card.texts().contains("1 year cover"))
        assertTrue(card.findViewById<TextView>(R.id.txtyr_basic1).currentTextColor != card.cardBackgroundColor.defaultColor)
        home.tap(R.id.btn_rsa_cart)
        assertTrue(idleUntil {
            store.table("conv.cart").any { it.get("customerId").asInt == customerId && it.toString().contains("B8201-1") }
        })
        assertTrue(idleUntil { home.added().any { it.contains("Road Side Assistance Of 1 year cover For ₹ 1000 is added to your cart") } })
        // its cross (with its word) closes it
        assertTrue(home.added().contains("Close"))
        home.tap(R.id.ic_cancel_dialog_cross)
        assertTrue(idleUntil { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is DialogAddedToCart } })
        // the picture that reads Back leaves for the plans dashboard
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.myConviPlansDashboard })
    }

    /**
     * Premium 3 years, then Basic 2 years: Basic's tab and card alone are marked, and the added dialog names the basic plan (the
     * sentence went where the dialog reads none); My coverage lists the owner's one plan, below the header and above the plans.
     */
    @Test
    fun aPlanChosenUnderBasicIsNamedWhenAdded() {
        rsaPlans("9531")
        HomeTestUser.store.add("dashboard.coverage", row("mobNo" to "9053000011", "typ" to "MC", "pkgYear" to 3))
        val (home, _) = openPlanCard("9053000011", 95310, R.id.view_rsa_card, R.id.roadSideAssistanceFragment)
        assertTrue(idleUntil { home.texts().contains("2 year cover") && home.texts().contains("My Convenience: 3 years") })
        val plans = { home.texts().filter { t -> listOf("My Convenience", "Extended warranty:", "Road-side assistance:").any { t.startsWith(it) } } }
        assertEquals(listOf("My Convenience: 3 years"), plans())
        val top = { id: Int -> IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val order = listOf(R.id.toolbar_profile_back, R.id.txt_coverage, R.id.btn_basic, R.id.card_basic1, R.id.btn_rsa_cart).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        home.tap(R.id.btn_premium)
        home.tap(R.id.card_premium3)
        home.tap(R.id.btn_basic)
        home.tap(R.id.card_basic2)
        // one tab and one card shown dark: Basic, 2 years
        val page = home.shown<RoadSideAssistanceFragment>().binding
        assertTrue(page.btnBasic.isChecked && !page.btnPremium.isChecked)
        val cards = listOf(page.cardBasic1, page.cardBasic2, page.cardBasic3, page.cardPremium1, page.cardPremium2, page.cardPremium3)
        assertEquals(listOf(page.cardBasic2), cards.filter { it.isShown && ColorUtils.calculateLuminance(it.cardBackgroundColor.defaultColor) < 0.2 })
        assertEquals(listOf("My Convenience: 3 years", "Road-side assistance: 2 years"), plans())
        home.tap(R.id.btn_rsa_cart)
        assertTrue(idleUntil { home.added().any { it.contains("Road Side Assistance Of 2 year cover For ₹ 2000 is added to your cart") } })
    }

    /** A basic plan added, then a premium one on the same visit: the second added dialog names the premium plan, not the basic one. */
    @Test
    fun aPremiumPlanAddedAfterABasicOneIsNamedAsPremium() {
        rsaPlans("9532")
        val (home, _) = openPlanCard("9053000012", 95320, R.id.view_rsa_card, R.id.roadSideAssistanceFragment)
        assertTrue(idleUntil { home.texts().contains("1 year cover") })
        home.tap(R.id.card_basic1)
        home.tap(R.id.btn_rsa_cart)
        assertTrue(idleUntil { home.added().any { it.contains("Road Side Assistance Of 1 year cover For ₹ 1000 is added to your cart") } })
        home.tap(R.id.ic_cancel_dialog_cross)
        assertTrue(idleUntil { home.added().isEmpty() })
        home.tap(R.id.btn_premium)
        home.tap(R.id.card_premium3)
        home.tap(R.id.btn_rsa_cart)
        assertTrue(idleUntil { home.added().contains("3 year cover") })
    }
}
