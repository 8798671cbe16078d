package com.tormefen.mykia.ui.screens.rsa

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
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
    @Test
    fun addsTheChosenPlanToTheCart() {
        val store = HomeTestUser.store
        addBookingDealer(82010, "R82", "E82")
        store.addDealerVehicle(row("vin" to "VIN8201", "modelDescription" to "SELTOS", "modelId" to 82013, "modelCode" to "R82",
            "registrationNo" to "KA01RS8201"))
        val customerId = HomeTestUser.signIn("9080000201", "VIN8201").get("id").asInt
        listOf(false to 1000, true to 1500).forEach { (premium, base) ->
            (1..3).forEach { years ->
                store.add("service.rsa", JsonObject().apply {
                    addProperty("rsaSchemeCode", (if (premium) "P8201-" else "B8201-") + years); addProperty("rsaPkgDtl", "$years year cover")
                    addProperty("rsaTamt", base * years); addProperty("premium", premium)
                })
            }
        }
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
        home.tap(R.id.card_basic1)
        // the chosen card holds its words, in a colour other than its own
        val card = home.findViewById<MaterialCardView>(R.id.card_basic1)
        assertTrue(card.texts().contains("1 year cover"))
        assertTrue(card.findViewById<TextView>(R.id.txtyr_basic1).currentTextColor != card.cardBackgroundColor.defaultColor)
        home.tap(R.id.btn_rsa_cart)
        assertTrue(idleUntil {
            store.table("conv.cart").any { it.get("customerId").asInt == customerId && it.toString().contains("B8201-1") }
        })
        val added = { runCatching { home.shown<DialogAddedToCart>().requireView().texts() }.getOrDefault(emptyList()) }
        assertTrue(idleUntil { added().any { it.contains("Road Side Assistance Of 1 year cover For ₹ 1000 is added to your cart") } })
        // its cross (with its word) closes it
        assertTrue(added().contains("Close"))
        home.tap(R.id.ic_cancel_dialog_cross)
        assertTrue(idleUntil { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.none { it is DialogAddedToCart } })
    }
}
