package com.tormefen.mykia.ui.screens.rsa

import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.DialogAddedToCart
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Road-side assistance: the dealer's plans are shown and a basic one-year plan goes into the cart, which the added dialog confirms. */
@RunWith(RobolectricTestRunner::class)
class RoadSideAssistanceFragmentTest {
    @Test
    fun addsTheChosenPlanToTheCart() {
        val customerId = HomeTestUser.signIn("9080000201", "VIN8201").get("id").asInt
        listOf(false to 1000, true to 1500).forEach { (premium, base) ->
            (1..3).forEach { years ->
                HomeTestUser.store.add("service.rsa", JsonObject().apply {
                    addProperty("rsaSchemeCode", (if (premium) "P8201-" else "B8201-") + years); addProperty("rsaPkgDtl", "$years year cover")
                    addProperty("rsaTamt", base * years); addProperty("premium", premium)
                })
            }
        }
        val home = HomeTestUser.open()

        home.open(R.id.roadSideAssistanceFragment)
        assertTrue(idleUntil { home.texts().any { it.replace(",", "").contains("1000") } && home.texts().contains("1 year cover") })
        home.findViewById<android.view.View>(R.id.card_basic1).performClick()
        home.findViewById<android.view.View>(R.id.btn_rsa_cart).performClick()
        assertTrue(idleUntil {
            HomeTestUser.store.table("conv.cart").any { it.get("customerId").asInt == customerId && it.toString().contains("B8201-1") }
        })
        val added = { runCatching { home.shown<DialogAddedToCart>().requireView().texts() }.getOrDefault(emptyList()) }
        assertTrue(idleUntil { added().any { it.contains("Road Side Assistance Of 1 year cover For ₹ 1000 is added to your cart") } })
    }
}
