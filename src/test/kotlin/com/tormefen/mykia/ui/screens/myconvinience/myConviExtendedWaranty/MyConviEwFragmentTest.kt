package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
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
        store.add("dashboard.coverage", row("mobNo" to "9180000301", "typ" to "MC", "pkgYear" to 3))
        val (home, customer) = openPlanCard("9180000301", 91830, R.id.view_ewlayout, R.id.myConviEwFragment)

        val ew = home.shown<MyConviEwFragment>()
        assertEquals("12000", home.beside("Last recorded mileage"))
        // the cart's count reads after its word, and no bare "-" stands at the foot
        assertEquals("0", home.beside("Cart"))
        assertTrue(home.texts().none { it == "-" })
        // My coverage names the owner's one plan; before the mileage, no plan or Add to cart shows
        assertTrue(home.shows("My Convenience: 3 years"))
        assertTrue("${home.texts()}", home.texts().none { it.startsWith("My Convenience: 2") || it.startsWith("Extended warranty:") || it == "Add to cart" })
        // a mileage below the one last recorded for the car is refused
        ew.binding.txtYmValue.setText("11000")
        home.tap(R.id.img_ic_mileage)
        assertTrue(home.shows("Please enter valid current mileage"))
        ew.binding.txtYmValue.setText("15000")
        home.tap(R.id.img_ic_mileage)
        assertTrue("schemes: ${home.texts()}", home.shows("2 more years 9183"))
        home.tap(R.id.lyt_ew_plan2)
        home.cardReads(R.id.lyt_ew_plan2, "2 more years 9183")
        assertTrue(home.shows("Extended warranty: 4th year"))
        // top to bottom: back, the heading and the cart in one row; the mileage, its button, the plans, Add to cart
        val b = ew.binding
        val at = listOf(b.lytActionbar.toolbarProfileBack, b.lytActionbar.txtToolbarModuleTitle, b.lytActionbar.cartBadge, b.txtLrmValue, b.txtYmValue,
            b.imgIcMileage, b.lytEwPlan1, b.lytEwPlan4, b.btnEwAddtoCart).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.toList() }
        assertTrue("$at", at.take(3).zipWithNext().all { (l, r) -> l[0] < r[0] } && at.take(3).all { it[1] < at[3][1] } && at.drop(3).zipWithNext().all { (u, d) -> u[1] < d[1] })
        // the back and mileage pictures read their words beside them
        assertEquals(listOf("Back"), b.lytActionbar.toolbarProfileBack.texts())
        assertEquals(listOf("Show plans for this mileage"), (b.imgIcMileage.parent as android.view.View).texts())
        home.tap(R.id.btn_ew_addto_cart)

        val line = addedToCart(home, customer, "2 more years 9183")
        assertEquals("EW", line.get("schemeType").asString)
        assertEquals("EW91832", line.get("schemeCode").asString)
        assertEquals("15000", line.get("odometerReading").asString)
    }

    /** A warranty in the cart whose plan the dealer no longer offers: asking for plans fills in the cart's mileage, and the app does not crash. */
    @Test
    fun aCartedWarrantyNoLongerOfferedStillOpens() {
        val store = HomeTestUser.store
        store.remove("conv.plans") { it.get("dealerId")?.asString == "91943" }
        listOf(1, 2).forEach { y ->
            store.add("conv.plans", row("planType" to "EW", "dealerId" to "91943", "schmNo" to "EW9194$y", "schmType" to "E$y",
                "schmDsctn" to "$y more years 9194", "totalAmt" to 4000 + 1000 * y, "custSaving" to "0", "schemeStatus" to "Y"))
        }
        store.addDealerVehicle(row("vin" to "KNA9194000301", "modelDescription" to "SONET", "modelCode" to "QY", "lastMilg" to 12000,
            "registrationNo" to "KA01AB9194"))
        val (home, customer) = openPlanCard("9194000301", 91940, R.id.view_ewlayout, R.id.myConviEwFragment)
        // the owner's cart holds a 4-year warranty added at 15000 km, a plan this dealer has since stopped
        store.add("conv.cart", row("customerId" to customer.get("id").asInt, "schemeType" to "EW", "schemeCode" to "EW91944",
            "planDesc" to "4 more years 9194", "price" to "8000", "odometerReading" to "15000"))
        val ew = home.shown<MyConviEwFragment>()
        ew.binding.txtYmValue.setText("16000")
        // the app does not crash: nothing reaches the main thread's last-resort handler
        val crashes = mutableListOf<Throwable>()
        val lastResort = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            home.tap(R.id.img_ic_mileage)
            // the cart's mileage is filled in
            assertTrue(idleUntil { ew.binding.mileageInput.text.toString() == "15000" })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(lastResort)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
