package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.addedToCart
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.cardReads
import com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard.openPlanCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Extended warranty: from the plans dashboard's warranty card, give the current mileage, pick a warranty and add it to the cart. */
@RunWith(RobolectricTestRunner::class)
class MyConviEwFragmentTest {
    @Test
    fun aWarrantyForTheCurrentMileageGoesIntoTheCart() {
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "91833" }
        listOf(1, 2, 3, 4).forEach { y ->
            store.add("conv.plans", row("planType" to "EW", "dealerId" to "91833", "schmNo" to "EW9183$y", "schmType" to "E$y",
                "schmDsctn" to "$y more years 9183", "totalAmt" to 4000 + 1000 * y, "custSaving" to "0", "schemeStatus" to "Y"))
        }
        store.addDealerVehicle(row("vin" to "KNA9180000301", "modelDescription" to "SONET", "modelCode" to "QY", "lastMilg" to 12000,
            "registrationNo" to "KA01AB9183"))
        val (home, customer) = openPlanCard("9180000301", 91830, R.id.view_ewlayout, R.id.myConviEwFragment)

        val ew = home.shown<MyConviEwFragment>()
        assertEquals("12000", home.beside("Last recorded mileage"))
        // the cart's count reads after its word, and no bare "-" stands at the foot
        assertEquals("0", home.beside("Cart"))
        assertTrue(home.texts().none { it == "-" })
        // a mileage below the one last recorded for the car is refused
        ew.binding.txtYmValue.setText("11000")
        home.tap(R.id.img_ic_mileage)
        assertTrue(home.shows("Please enter valid current mileage"))
        ew.binding.txtYmValue.setText("15000")
        home.tap(R.id.img_ic_mileage)
        assertTrue("schemes: ${home.texts()}", home.shows("2 more years 9183"))
        home.tap(R.id.lyt_ew_plan2)
        home.cardReads(R.id.lyt_ew_plan2, "2 more years 9183")
        home.tap(R.id.btn_ew_addto_cart)

        val line = addedToCart(home, customer, "2 more years 9183")
        assertEquals("EW", line.get("schemeType").asString)
        assertEquals("EW91832", line.get("schemeCode").asString)
        assertEquals("15000", line.get("odometerReading").asString)
    }
}
