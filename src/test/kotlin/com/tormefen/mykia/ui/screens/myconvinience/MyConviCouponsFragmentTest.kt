package com.tormefen.mykia.ui.screens.myconvinience

import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupon list (graph destination myConviCouponsFragment; no action in the app leads to it): one coupon kind chosen at a time. */
@RunWith(RobolectricTestRunner::class)
class MyConviCouponsFragmentTest {
    @Test
    fun choosingACouponKindUnchoosesTheOthers() {
        HomeTestUser.signIn("9130000100")
        val home = HomeTestUser.open()
        val coupons = home.open(R.id.myConviCouponsFragment).requireView()
        val cards = listOf(R.id.card_scratch_card, R.id.card_bs_ncb, R.id.card_service_camp, R.id.card_dealers_offer)
            .map { coupons.findViewById<MaterialCardView>(it) }
        cards[1].performClick()
        assertEquals(listOf(false, true, false, false), cards.map { it.isChecked })
        cards[3].performClick()
        assertEquals(listOf(false, false, false, true), cards.map { it.isChecked })
    }
}
