/*
 * Drives the dealer locator as an owner reaches it. It seeds one state with two cities and three
 * showrooms into HomeTestUser's store, uses Robolectric shadows to grant location and enable GPS,
 * signs in, and walks from the bottom menu through the locator to its location dialog.
 * openOnChosenCity does that shared walk and returns the fragment once exactly the two City D1
 * showrooms are marked. Each test then checks one outcome: the nearest listing and layout, the
 * favourite heart, a state without listed cities, or a dealer type with no showrooms there.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.ui.screens.home.tapPicture
import android.widget.TextView
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.Spinner
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.ui.dialogs.SelectYourLocationDialog
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.row
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import com.tormefen.mykia.ui.screens.home.tapIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find dealers: from the menu's network entry, pick a state and city; that city's showrooms are marked and the nearest listed. */
@RunWith(RobolectricTestRunner::class)
class DealerLocatorMapFragmentTest {
    /**
     * Kept in alphabetical order because the marker titles are sorted before being compared with
     * this list; names[0] is the showroom with id 9103.
     */
    private val names = listOf("Dealer D1 North", "Dealer D1 South")

    /** An owner [mobile] on the dealer locator with State D1 / City D1 picked in its location dialog (two showrooms there, one elsewhere). */
    private fun openOnChosenCity(mobile: String): DealerLocatorMapFragment {
        val store = HomeTestUser.store
        // Seeds only when City D1 (9102) is absent, so calling the helper again against the same
        // store adds no duplicate rows.
        if (store.table("ref.cities").none { it.get("id").asInt == 9102 }) {
            store.add("ref.states", row("id" to 9101, "code" to "D1S", "description" to "State D1"))
            store.add("ref.cities", row("id" to 9102, "code" to "DC", "description" to "City D1", "stateId" to 9101))
            store.add("ref.cities", row("id" to 9105, "code" to "DE", "description" to "City D2", "stateId" to 9101))
            for ((id, name) in listOf(9103 to names[0], 9104 to names[1], 9106 to "Dealer D2 Elsewhere")) {
                // Only 9106 lands in City D2 (9105), while 9103 and 9104 go to City D1 (9102), so
                // choosing City D1 should mark just two showrooms.
                val (cityId, city) = if (id == 9106) 9105 to "City D2" else 9102 to "City D1"
                // The latitude is 12.9 plus the id's last digit, so the three showrooms sit at
                // distinct points on one longitude: 15.9 for 9103, 16.9 for 9104 and 18.9 for
                // 9106.
                store.add("ref.dealers", row("id" to id, "dealerCode" to "D$id", "dealerName" to name, "dealerCategoryId" to 2, "dealerTypeId" to 1,
                    "stateId" to 9101, "state" to "State D1", "cityId" to cityId, "city" to city, "latitude" to 12.9 + id % 10, "longitude" to 77.5,
                    "mobile1" to "9101000$id"))
            }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both location permissions are granted and the GPS provider is marked enabled before the
        // home screen opens, so the locator starts with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The VIN is built from the mobile and cut to 16 characters, so 9101000001 gives
        // VIN9101000001000.
        HomeTestUser.signIn(mobile, "VIN${mobile}000000".take(16))
        val home = HomeTestUser.open()

        home.tap(R.id.bottom_navi_menu)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu })
        home.tap(R.id.txt_menu_kia_network)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_dealer_locator })
        val screen = home.shown<DealerLocatorMapFragment>()
        assertTrue("dealer type", idleUntil { screen.binding.radioButtonTypeTwo.isChecked })

        home.tap(R.id.tv_location)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_location_dialog })
        val dialog = home.shown<SelectYourLocationDialog>().requireView()
        // the first state's cities load on opening; pick after they came, so their late answer cannot replace the chosen state's
        assertTrue(idleUntil { (dialog.findViewById<Spinner>(R.id.sp_syc_city)?.adapter?.count ?: 0) > 0 })
        dialog.pick(R.id.sp_syc_state, "State D1")
        dialog.pick(R.id.sp_syc_city, "City D1")
        home.tap(R.id.btn_syc_ok)
        // Markers are compared by title after sorting, so their order on the map does not matter,
        // and Dealer D2 Elsewhere must not appear.
        assertTrue("marked", idleUntil { screen.mEvtetroMap.markers.map { it.title }.sorted() == names })
        return screen
    }

    /**
     * Reads the dealer names the sheet's list holds right now; the !! fails if the adapter does
     * not exist yet, and each item is cast to DataDealerLocator.
     */
    private fun DealerLocatorMapFragment.listed() = dealerListAdapter!!.items.map { (it as DataDealerLocator).dealerName }

    @Test
    fun marksTheShowroomsOfAChosenCityAndListsTheNearest() {
        val screen = openOnChosenCity("9101000001")
        // The list must hold only names[0], even though both showrooms are marked on the map.
        assertTrue("nearest", idleUntil { screen.listed() == names.take(1) })
        assertTrue(screen.binding.btnLytDealerSheet.tvLocation.text.contains("City D1"))
        // the heading stands above the dealer-type radios and the dealer sheet below them
        fun View.windowTop() = IntArray(2).also { getLocationInWindow(it) }[1]
        val radios = screen.binding.toggleMapDealer
        // Window positions are compared so that the toolbar's bottom is at or above the radios'
        // top, and the radios' bottom is at or above the dealer sheet's top.
        assertTrue(screen.requireView().findViewById<View>(R.id.toolbar_layout).let { it.windowTop() + it.height } <= radios.windowTop()
            && radios.windowTop() + radios.height <= screen.binding.btnLytDealerSheet.root.windowTop())
        // the heading and its subtitle stand apart
        screen.requireView().findViewById<TextView>(R.id.toolbar_main_common_title).let { assertTrue(it.right < screen.requireView().findViewById<TextView>(R.id.toolbar_main_common_subtitle).left) }
        // the sheet's Change opens that choice again
        (screen.requireActivity() as HomeActivity).tap(R.id.btn_change)
        assertTrue(idleUntil { screen.findNavController().currentDestination?.id == R.id.select_location_dialog })
    }

    @Test
    fun theHeartStoresThePreferredDealer() {
        val screen = openOnChosenCity("9101000002")
        assertTrue(idleUntil { screen.listed() == names.take(1) })
        val list = screen.binding.btnLytDealerSheet.rvLocationlist
        // A row's view holder exists only after the RecyclerView has laid it out, so the test
        // waits for it before reading the row.
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // the row's call, directions and favourite say what they do
        assertEquals(listOf("Call", "Directions", "Favourite"), list.findViewHolderForAdapterPosition(0)!!.itemView.texts().takeLast(3))
        list.findViewHolderForAdapterPosition(0)!!.itemView.tapIn(R.id.rb_favorite)
        // 9103 is the id of Dealer D1 North, the only showroom in the list.
        assertTrue("shown", idleUntil { screen.dealerListAdapter!!.selectedDealerId == 9103 })
        // The choice must also be written to this customer's record in the store, not only marked
        // in the adapter.
        assertEquals(9103, HomeTestUser.store.customer("9101000002").getAsJsonObject("preferredDealer").get("id").asInt)
    }

    @Test
    fun aStateWithNoCitiesListedKeepsNoCityOfTheStateBefore() {
        val home = openOnChosenCity("9101000004").requireActivity() as HomeActivity
        val store = HomeTestUser.store
        // Seeds State D3 only once, and its showroom's city 9109 is never added to ref.cities.
        if (store.table("ref.states").none { it.get("id").asInt == 9107 }) {
            store.add("ref.states", row("id" to 9107, "code" to "D3S", "description" to "State D3"))
            // its one showroom's city is not among the listed cities yet
            store.add("ref.dealers", row("id" to 9108, "dealerCode" to "D9108", "dealerName" to "Dealer D3", "dealerCategoryId" to 2, "dealerTypeId" to 1,
                "stateId" to 9107, "state" to "State D3", "cityId" to 9109, "city" to "City D3", "latitude" to 13.9, "longitude" to 77.5, "mobile1" to "9101009108"))
        }
        home.tap(R.id.btn_change)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.select_location_dialog })
        val dialog = home.shown<SelectYourLocationDialog>().requireView()
        assertTrue(idleUntil { (dialog.findViewById<Spinner>(R.id.sp_syc_city)?.adapter?.count ?: 0) > 0 })
        // City D1 is chosen first so the city spinner holds a value before the state changes.
        dialog.pick(R.id.sp_syc_state, "State D1")
        dialog.pick(R.id.sp_syc_city, "City D1")
        dialog.pick(R.id.sp_syc_state, "State D3")
        // Switching to State D3 must empty the city spinner instead of keeping City D1 from the
        // state before.
        assertTrue("City D1 gone", idleUntil { dialog.findViewById<Spinner>(R.id.sp_syc_city).adapter.count == 0 })
        home.tap(R.id.btn_syc_ok)
        // With no city chosen, OK is refused and the dialog shows the Please select city message.
        assertTrue(idleUntil { dialog.rootView.texts().contains("Please select city") })
    }

    @Test
    fun aTypeWithNoDealersThereClearsTheShowrooms() {
        val screen = openOnChosenCity("9101000003")
        (screen.requireActivity() as HomeActivity).tap(R.id.radio_button_type_three)
        assertTrue(idleUntil { screen.mEvtetroMap.markers.isEmpty() && screen.listed().isEmpty() })
        // its Back, read beside the picture, leaves the dealer locator
        val home = screen.requireActivity() as HomeActivity
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nav_dealer_locator })
    }
}
