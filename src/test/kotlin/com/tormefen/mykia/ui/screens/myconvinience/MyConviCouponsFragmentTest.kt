package com.tormefen.mykia.ui.screens.myconvinience

import android.view.View
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // by the graph's id: no action of the graph and no code of the app leads to this screen
        val coupons = home.open(R.id.myConviCouponsFragment).requireView()
        val ids = listOf(R.id.card_scratch_card, R.id.card_bs_ncb, R.id.card_service_camp, R.id.card_dealers_offer)
        val cards = ids.map { coupons.findViewById<MaterialCardView>(it) }
        // top to bottom: Back, the coupon kinds, Add to cart
        val top = { id: Int -> IntArray(2).also { coupons.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val order = listOf(R.id.toolbar_profile_back, R.id.card_bs_ncb, R.id.btn_coupons_addedcart).map(top)
        assertTrue("$order", order.zipWithNext().all { (a, b) -> a < b })
        assertEquals("Back", coupons.texts().first())
        home.tap(ids[1])
        assertEquals(listOf(false, true, false, false), cards.map { it.isChecked })
        home.tap(ids[3])
        assertEquals(listOf(false, false, false, true), cards.map { it.isChecked })
    }
}
