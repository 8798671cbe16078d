package com.tormefen.mykia.ui.screens.charging

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.charging.cmschargingsummary.CMSChargingSummaryFragment
import com.tormefen.mykia.ui.screens.cms.CMSMapFragment
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.cmsdetails.CMSDetailsFragment
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapInDialog
import com.tormefen.mykia.ui.screens.home.tapPicture
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ChargingHandler

/** A charge from a station's connector: budget, start, the active session, stop, the summary and invoice, the history; a top-up when the wallet is short, then on to the charge. */
@RunWith(RobolectricTestRunner::class)
class ChargingSessionFragmentTest {
    /** As [mobile] on the map: finds station [id] around [place], picks its connector [connector] and proceeds to the budget screen. */
    private fun budget(mobile: String, place: String, id: String, connector: String): HomeActivity {
        val (home, map) = CMSMapFragmentTest.openMap(mobile)
        CMSMapFragmentTest.searchPlace(home, map, place)
        val row = { map.binding!!.cmsMapBinding.stationList.findViewHolderForAdapterPosition(map.stationAdapter!!.items.indexOfFirst { it.id == id }) }
        assertTrue(idleUntil { row() != null })
        row()!!.itemView.tap()
        assertTrue(home.texts().toString(), home.shows("$connector : CCS2"))
        // the filter above the connectors shows its choice: All, then Available once tapped
        val page = home.shown<CMSDetailsFragment>().connectorsFragment.requireView()
        val chips = { listOf(R.id.chip_all, R.id.chip_available).filter { page.findViewById<Chip>(it).isChecked } }
        assertEquals(listOf(R.id.chip_all), chips())
        page.findViewById<View>(R.id.chip_available).tap()
        assertEquals(listOf(R.id.chip_available), chips())
        // a station with no reviews says so
        home.shown<CMSDetailsFragment>().binding!!.tabLayout.getTabAt(2)!!.view.tap()
        assertTrue(home.texts().toString(), home.shows("No reviews yet"))
        home.shown<CMSDetailsFragment>().binding!!.tabLayout.getTabAt(0)!!.view.tap()

        val connectors = home.shown<CMSDetailsFragment>().connectorsFragment.view!!.findViewById<RecyclerView>(R.id.rv_chargers)
        connectors.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        tapInDialog(R.id.btn_proceed)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.chargingSessionFragment })
        return home
    }

    @Test
    fun startsAndStopsACharge() {
        val store = HomeTestUser.store
        CMSMapFragmentTest.stationByPlace("Riverside T12", 22.5700, 88.3600, "L12E", "Echo Station T12", "CCS2 T12E")
        val customer = HomeTestUser.signIn("9120000103")
        // A top-up paid earlier: the gateway's confirmation is the test's own call.
        store.add("cms.orders", JsonObject().apply {
            addProperty("orderId", "order_T12E"); addProperty("customerId", customer.get("id").asInt); addProperty("amount", "500")
            addProperty("currency", "INR"); addProperty("status", "created")
        })
        assertTrue(ChargingHandler.markPaid(store, "order_T12E"))
        val home = budget("9120000103", "riverside", "L12E", "CCS2 T12E")
        assertTrue(home.texts().toString(), home.shows("Wallet : ₹ 500"))
        // the budget page reads Back and its heading first and Proceed after the estimate; the chosen budget, Money, is outlined
        assertTrue(home.texts().toString(), home.texts().let { it.take(2) == listOf("Back", "Charging budget") && it.indexOf("Proceed") > it.indexOf("Estimated energy") })
        val money = home.findViewById<MaterialCardView>(R.id.card_money)
        assertTrue(money.strokeWidth > 0 && money.strokeColor != home.findViewById<MaterialCardView>(R.id.card_time).strokeColor)
        home.tap(R.id.btn_proceed)
        tapInDialog(R.id.btn_ok)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.startChargingFragment })
        // Back and the heading first, the station and its address, then Start charging after the connector and the estimate
        assertTrue(home.texts().toString(), home.texts().let { it.take(2) == listOf("Back", "Start charging") && it.lastIndexOf("Start charging") > it.indexOf("Estimated energy") })
        assertTrue(home.texts().toString(), home.texts().containsAll(listOf("Echo Station T12", "Echo Station T12 road")))

        home.tap(R.id.btn_start_charging)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.prepareChargingFragment })
        assertTrue(store.table("cms.sessions").toString(), store.table("cms.sessions").any { it.get("location_id").asString == "L12E" && it.get("status").asString == "ACTIVE" && it.get("vehicle_id").asString == "UV9120000103" })
        assertEquals("Preparing the charger", home.texts().first())
        home.tapPicture("Charging session")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.activeSessionFragment })
        assertTrue(home.texts().toString(), home.shows("Charging in progress"))
        // the heading on top, Stop charging at the foot
        assertTrue(home.texts().toString(), home.texts().let { it.first() == "Charging..." && it.indexOf("Stop charging") > it.indexOf("Elapsed time") })

        home.tap(R.id.btn_stop_charging)
        tapInDialog(R.id.btn_yes)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.chargingCMSSummaryFragment })
        assertTrue(store.table("cms.sessions").any { it.get("location_id").asString == "L12E" && it.get("status").asString == "COMPLETED" })

        val summary = home.shown<CMSChargingSummaryFragment>()
        assertTrue(idleUntil { summary.completedSession != null })
        // its heading on top, each value beside its label
        assertTrue(home.texts().toString(), home.texts().first() == "Charging session summary" && home.beside("Energy delivered")!!.endsWith("kWh") && home.beside("Amount")!!.startsWith("₹"))
        home.tap(R.id.btn_submit_review)
        assertTrue(home.texts().toString(), home.shows("Please select rating"))
        summary.binding.ratingBar.rating = 4f
        home.tap(R.id.btn_submit_review)
        assertTrue(idleUntil { store.table("cms.reviews").any { it.get("location_id").asString == "L12E" && it.get("review_rating").asString == "4" } })
        // the form gives way to its thanks
        assertTrue(home.texts().toString(), home.shows("Thank you, your review is submitted") && !summary.binding.ratingBar.isShown)
        home.tap(R.id.btn_download_invoice)
        assertTrue("no invoice opened", idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.any { it.type == "application/pdf" } })

        home.tap(R.id.btn_done)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
        val mapAgain = home.shown<CMSMapFragment>()
        assertTrue(idleUntil { mapAgain.evtetroMap != null && !home.isProgressBarVisible() })
        home.tap(R.id.txt_charging_history)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_charging_history })
        assertTrue(home.texts().toString(), home.shows("Echo Station T12"))
        assertEquals("Charging History", home.beside("Back"))
        val today = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date())
        assertTrue(home.texts().toString(), home.shows(today))
        // the session's summary, from its row: each value beside its label
        home.tapText("Echo Station T12")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_charging_summary })
        assertTrue(home.texts().toString(), home.beside("Start time")!!.startsWith(today) && home.beside("Energy delivered")!!.endsWith("kWh"))
        assertEquals("CCS2", home.beside("Connector type"))
        assertEquals("CPL12E", home.beside("Charging point"))
        home.tapText("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_charging_history })
    }

    @Test
    fun shortBalanceTopsUpTheShortfall() {
        val store = HomeTestUser.store
        CMSMapFragmentTest.stationByPlace("Seaport T28", 13.0800, 80.2700, "L28F", "Fox Station T28", "CCS2 T28F")
        val home = budget("9280000105", "seaport", "L28F", "CCS2 T28F")
        assertTrue(home.texts().toString(), home.shows("Wallet : ₹ 0"))

        // ₹ 10 of charge on an empty wallet, which must keep ₹ 200: the sheet offers the ₹ 210 short.
        home.tap(R.id.btn_proceed)
        assertEquals("210", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_enter_amount).text.toString())
        // the sheet reads Close by its picture, the amount and the charging cost, then its button
        assertEquals(listOf("Close", "Amount to add", "210", "Charging cost", "₹ 10", "Wallet balance", "₹ 0", "Proceed to add money"), ShadowDialog.getLatestDialog().window!!.decorView.texts())
        tapInDialog(R.id.btn_proceed_add_money)
        assertTrue("no failure sheet", idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_retry)?.isShown == true })
        val me = store.customer("9280000105")!!.get("id").asInt
        assertEquals(listOf("210"), store.table("cms.orders").filter { it.get("customerId").asInt == me }.map { it.get("amount").asString })

        // paid the second time: the thank-you goes on to the charging session of that connector, which starts
        tapInDialog(R.id.btn_retry)
        Checkout.answerNextPaymentAsPaid("pay_T28F")
        home.tap(R.id.btn_proceed)
        tapInDialog(R.id.btn_proceed_add_money)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_thankyou_transaction_fragment })
        assertTrue(home.texts().toString(), home.texts().containsAll(listOf("To proceed for Charging", "Go To Charging Session")))
        // The gateway's confirmation of the paid order reaches the server (the test's own call).
        assertTrue(ChargingHandler.markPaid(store, store.table("cms.orders").last { it.get("customerId").asInt == me }.get("orderId").asString))
        home.tap(R.id.btn_gotowallet)
        assertTrue("at ${home.navController.currentDestination}", idleUntil { home.navController.currentDestination?.id == R.id.chargingSessionFragment })
        assertTrue(home.texts().toString(), home.shows("CCS2 T28F : CCS2"))
        tapInDialog(R.id.btn_ok)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.startChargingFragment })
        // the ₹ 10 picked before the top-up, and the energy it buys at ₹ 20 a unit with 18% tax
        assertEquals(listOf("10", "0.42 kWh"), listOf(home.beside("Estimated cost (₹)"), home.beside("Estimated energy")))
        home.tap(R.id.btn_start_charging)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.prepareChargingFragment })
        assertTrue(store.table("cms.sessions").toString(), store.table("cms.sessions").any { it.get("location_id").asString == "L28F" && it.get("status").asString == "ACTIVE" && it.get("limits").toString() == "{\"amount\":\"10.0\"}" })
        // the live page: nothing delivered yet, the progress ring at 0
        home.tapPicture("Charging session")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.activeSessionFragment })
        assertTrue(home.texts().toString(), idleUntil { home.beside("Energy delivered") == "0 kWh" && shadowOf(home.findViewById<ImageView>(R.id.iv_progress).drawable).createdFromResId == R.drawable.progress_0 })
    }
}
