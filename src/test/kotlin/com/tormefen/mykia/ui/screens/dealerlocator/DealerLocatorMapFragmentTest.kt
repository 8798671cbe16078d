package com.tormefen.mykia.ui.screens.dealerlocator

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.widget.Button
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.ui.dialogs.SelectYourLocationDialog
import com.tormefen.mykia.ui.dialogs.menu.existinguser.ExistingMenuDialog
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find dealers: from the menu's network entry, pick a state and city; the stand-in's dealers are listed and marked on the map. */
@RunWith(RobolectricTestRunner::class)
class DealerLocatorMapFragmentTest {
    @Test
    fun listsAndMarksTheDealersOfAChosenCity() {
        val store = HomeTestUser.store
        store.add("ref.states", row("id" to 9101, "code" to "DS", "description" to "State D1"))
        store.add("ref.cities", row("id" to 9102, "code" to "DC", "description" to "City D1", "stateId" to 9101))
        for ((id, name) in listOf(9103 to "Dealer D1 North", 9104 to "Dealer D1 South")) {
            store.add("ref.dealers", row("id" to id, "dealerCode" to "D$id", "dealerName" to name, "dealerCategoryId" to 2, "dealerTypeId" to 1,
                "stateId" to 9101, "state" to "State D1", "cityId" to 9102, "city" to "City D1", "latitude" to 12.9 + id % 10, "longitude" to 77.5,
                "mobile1" to "9101000$id"))
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        HomeTestUser.signIn("9101000001", "VIN9101000000001")
        val home = HomeTestUser.open()

        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_menu
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.shown<ExistingMenuDialog>().binding.menuKiaNetwork.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dealer_locator })
        val screen = home.shown<DealerLocatorMapFragment>()
        assertTrue("dealer type", idleUntil { screen.binding.radioButtonTypeTwo.isChecked })

        screen.binding.btnLytDealerSheet.tvLocation.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_location_dialog })
        val dialog = home.shown<SelectYourLocationDialog>().requireView()
        fun pick(spinnerId: Int, text: String) = dialog.pick(spinnerId, text)
        // the first state's cities load on opening; pick after they came, so their late answer cannot replace the chosen state's
        assertTrue(idleUntil { (dialog.findViewById<Spinner>(R.id.sp_syc_city)?.adapter?.count ?: 0) > 0 })
        pick(R.id.sp_syc_state, "State D1")
        pick(R.id.sp_syc_city, "City D1")
        dialog.findViewById<Button>(R.id.btn_syc_ok).performClick()

        val names = listOf("Dealer D1 North", "Dealer D1 South")
        assertTrue("listed", idleUntil { screen.dealerListAdapter!!.items.map { (it as DataDealerLocator).dealerName }.containsAll(names) })
        assertTrue("nearest", idleUntil { screen.dealerLocationViewModel.nearestDealerLiveData.value is DataDealerLocator })
        assertTrue("marked", screen.mEvtetroMap.markers.map { it.title }.containsAll(names))
        assertTrue(screen.binding.btnLytDealerSheet.tvLocation.text.contains("City D1"))
    }
}
