package com.tormefen.mykia.ui.screens.support

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.beside
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Support, from the owner home's toolbar: the vehicle's service dealer as the stand-in holds it. */
@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {
    @Test
    fun ownerSeesTheServiceDealerOfTheVehicle() {
        val store = HomeTestUser.store
        store.add("ref.dealers", JsonObject().apply {
            addProperty("id", 9611); addProperty("dealerCode", "S9611"); addProperty("dealerName", "Dealer S1 Service")
            addProperty("dealerCategoryId", 3); addProperty("address", "12 Ring Road S1")
            addProperty("mobile1", "9800096110"); addProperty("latitude", 12.9); addProperty("longitude", 77.6)
        })
        store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VIN6100000000003"); addProperty("modelDescription", "SELTOS")
            addProperty("registrationNo", "KA03EF6103"); addProperty("serviceDlrNo", "S9611")
        })
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        HomeTestUser.signIn("9061000003", "VIN6100000000003")
        val home = HomeTestUser.open()
        assertTrue(home.shows("KA03EF6103"))
        home.tap(R.id.iv_profile)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_support })
        // its toolbar, with the heading Support, stands at the top of the page
        val page = home.shown<SupportFragment>().requireView()
        fun View.y() = IntArray(2).also { getLocationInWindow(it) }[1]
        assertEquals(page.y(), page.findViewById<View>(R.id.toolbar_support).y())
        assertTrue(page.texts().contains("Support"))
        assertTrue(page.texts().indexOf("Support") < page.texts().indexOf("Notifications"))
        // no dealer card shows, empty, before a dealer is chosen; the care e-mail reads beside its label
        val card = home.shown<SupportFragment>().binding.cardLastVisitedDealer
        assertTrue(!card.isShown && !home.shown<SupportFragment>().binding.cardNearestDealer.isShown)
        assertEquals("care@carmaker.example", home.beside("Customer care email"))
        home.tap(R.id.toggle_support_dealer_last_visited)
        assertTrue(idleUntil { card.isShown && card.texts().containsAll(listOf("Dealer S1 Service", "12 Ring Road S1")) })
        // the dealer toggle stands above the card it switches
        assertTrue(page.findViewById<View>(R.id.toggle_support_dealer).y() < card.y())
        // its Call dials the dealer, its Directions open the way there; the toolbar's picture opens the notifications
        card.tapPicture("Call")
        assertEquals("tel: 9800096110", shadowOf(home).nextStartedActivity.dataString)
        card.tapPicture("Directions")
        assertEquals("google.navigation:q= 12.9,77.6", shadowOf(home).nextStartedActivity.dataString)
        // Nearest dealer: once the nearby dealers are in (the device's location, which Robolectric's fused provider never
        // gives), its card shows the nearest, in the same place, over the last visited one
        home.tap(R.id.toggle_support_dealer_nearest)
        val near = com.google.gson.Gson().fromJson("""{"id":9612,"dealerName":"Dealer S2 Near","address":"3 Lake Road"}""",
            com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator::class.java)
        home.shown<SupportFragment>().mDealerLocationViewModel.setDealerListAndNearest(listOf(near))
        val nearest = home.shown<SupportFragment>().binding.cardNearestDealer
        assertTrue(idleUntil { nearest.isShown && nearest.texts().contains("Dealer S2 Near") && nearest.y() == card.y() })
        home.tapPicture("Notifications")
        assertEquals(R.id.nav_notification_list, home.navController.currentDestination?.id)
    }

    @Test
    fun aPromotionNewSinceTheFirstLaunchIsKeptUnread() {
        HomeTestUser.signIn("9061000004", "VIN6100000000004")
        val home = HomeTestUser.open()
        // the first launch has stored the (then empty) promotions
        assertTrue(idleUntil { SharedPreferenceManager.getBooleanValue("new_launch") })
        HomeTestUser.store.add("content.promotions", JsonObject().apply {
            addProperty("id", 6104); addProperty("title", "Winter check-up"); addProperty("message", "Free battery check")
            addProperty("createdTime", "2026-12-01T10:00:00"); addProperty("validTill", "2099-12-31 00:00:00")
        })
        home.tap(R.id.iv_profile)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_support })
        fun stored() = runBlocking { MyKiaApplication().appDatabase.notificationDao().getAll() }.filter { it.notificationId == 6104 }
        assertTrue(idleUntil { stored().isNotEmpty() && stored().all { it.readStatus == false } })
    }
}
