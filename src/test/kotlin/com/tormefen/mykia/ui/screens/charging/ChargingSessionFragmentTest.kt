package com.tormefen.mykia.ui.screens.charging

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.charging.activesession.ActiveSessionFragment
import com.tormefen.mykia.ui.screens.charging.cmschargingsummary.CMSChargingSummaryFragment
import com.tormefen.mykia.ui.screens.cms.CMSMapFragment
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.cmsdetails.CMSDetailsFragment
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ChargingHandler

/** A charge from a station's connector: budget, start, the active session, stop, the summary and invoice, the history. */
@RunWith(RobolectricTestRunner::class)
class ChargingSessionFragmentTest {
    private fun clickInLatestDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun startsAndStopsACharge() {
        val store = HomeTestUser.store
        store.add("maps.places", JsonObject().apply {
            addProperty("evtetroPin", "PT12E"); addProperty("placeName", "Riverside T12"); addProperty("placeAddress", "Riverside, Kolkata")
            addProperty("latitude", 22.5700); addProperty("longitude", 88.3600)
        })
        store.add("cms.locations", CMSMapFragmentTest.station("L12E", "Echo Station T12", 22.5710, 88.3610, "Available", "L3").apply {
            addProperty("contact_email", "echo@volt.example"); addProperty("contact_number", "03312345678")
            add("connectors", CMSMapFragmentTest.connector("C12E", "CCS2 T12E", "CP12E", "Echo 1", "30 kW", "20"))
        })
        val customer = HomeTestUser.signIn("9120000103")
        // A top-up paid earlier: the gateway's confirmation is the test's own call.
        store.add("cms.orders", JsonObject().apply {
            addProperty("orderId", "order_T12E"); addProperty("customerId", customer.get("id").asInt); addProperty("amount", "500")
            addProperty("currency", "INR"); addProperty("status", "created")
        })
        assertTrue(ChargingHandler.markPaid(store, "order_T12E"))
        val (home, map) = CMSMapFragmentTest.openMap("9120000103")
        CMSMapFragmentTest.searchPlace(home, map, "riverside")
        assertTrue(home.texts().toString(), home.shows("Echo Station T12"))
        map.binding!!.cmsMapBinding.stationList.findViewHolderForAdapterPosition(map.stationAdapter!!.items.indexOfFirst { it.id == "L12E" })!!.itemView.performClick()
        assertTrue(home.texts().toString(), home.shows("CCS2 T12E : CCS2"))

        val connectors = home.shown<CMSDetailsFragment>().connectorsFragment.view!!.findViewById<RecyclerView>(R.id.rv_chargers)
        connectors.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        HomeTestUser.settle()
        clickInLatestDialog(R.id.btn_proceed)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.chargingSessionFragment })
        assertTrue(home.texts().toString(), home.shows("Wallet : ₹ 500"))
        home.shown<ChargingSessionFragment>().binding!!.btnProceed.performClick()
        HomeTestUser.settle()
        clickInLatestDialog(R.id.btn_ok)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.startChargingFragment })

        home.findViewById<View>(R.id.btn_start_charging).performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.prepareChargingFragment })
        assertTrue(store.table("cms.sessions").any { it.get("location_id").asString == "L12E" && it.get("status").asString == "ACTIVE" })
        (home.shown<PrepareChargingFragment>().binding!!.d_2 as ImageView).performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.activeSessionFragment })
        assertTrue(home.texts().toString(), home.shows("Charging in progress"))

        home.shown<ActiveSessionFragment>().binding!!.btnStopCharging.performClick()
        HomeTestUser.settle()
        clickInLatestDialog(R.id.btn_yes)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.chargingCMSSummaryFragment })
        assertTrue(store.table("cms.sessions").any { it.get("location_id").asString == "L12E" && it.get("status").asString == "COMPLETED" })

        val summary = home.shown<CMSChargingSummaryFragment>()
        assertTrue(idleUntil { summary.completedSession != null })
        summary.binding.btnSubmitReview.performClick()
        assertTrue(home.texts().toString(), home.shows("Please select rating"))
        summary.binding.ratingBar.rating = 4f
        summary.binding.btnSubmitReview.performClick()
        assertTrue(idleUntil { store.table("cms.reviews").any { it.get("location_id").asString == "L12E" && it.get("review_rating").asString == "4" } })
        summary.binding.btnDownloadInvoice.performClick()
        assertTrue("no invoice opened", idleUntil { generateSequence { shadowOf(home).nextStartedActivity }.any { it.type == "application/pdf" } })

        summary.binding.btnDone.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
        val mapAgain = home.shown<CMSMapFragment>()
        assertTrue(idleUntil { mapAgain.evtetroMap != null && !home.isProgressBarVisible() })
        mapAgain.binding!!.txtChargingHistory.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_charging_history })
        assertTrue(home.texts().toString(), home.shows("Echo Station T12"))
        assertTrue(home.texts().toString(), home.shows(SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(Date())))
    }
}
