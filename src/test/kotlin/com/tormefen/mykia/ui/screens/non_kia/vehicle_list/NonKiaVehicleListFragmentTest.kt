/*
 * Exercises the list of other-brand vehicles reached from the charging map. openSheet seeds a make
 * and a model, goes from the map to the list to the add sheet, and returns the activity with the
 * sheet's view for each test to drive. The first test adds a vehicle, checks the stored row, makes
 * it primary and leaves the list. The second checks the sheet's two refusals. Both tests read and
 * poll the same store objects the app writes to.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.tapPicture
import com.tormefen.mykia.ui.screens.non_kia.addNewVehicle.BottomSheet_NonKiaAddVehicle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Other-brand vehicles, from the charging map: the stored one is listed, one added from the sheet by make, model and number joins the list. */
@RunWith(RobolectricTestRunner::class)
class NonKiaVehicleListFragmentTest {
    private val store = HomeTestUser.store

    /** The vehicle list opened from the map's "other vehicles" entry, the add sheet opened from it; returns the sheet's view. */
    private fun openSheet(mobile: String): Pair<HomeActivity, View> {
        // The make is seeded only when it is absent, so repeated calls against the same store
        // leave one Voltra make and one Volt E1 model.
        if (store.table("cms.makes").none { it.get("name")?.asString == "Voltra" }) {
            store.add("cms.makes", JsonObject().apply { addProperty("name", "Voltra") })
            store.add("cms.models", JsonObject().apply { addProperty("make", "Voltra"); addProperty("name", "Volt E1") })
        }
        val (home, map) = CMSMapFragmentTest.openMap(mobile)
        home.tap(R.id.txt_other_vehicles)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nonKiaVehicleListFragment })
        // The list must already show Nexon EV before anything is added.
        assertTrue(home.shows("Nexon EV"))
        home.tap(R.id.btn_add_new)
        // Waits until the sheet has a view, so requireView below does not throw.
        assertTrue(idleUntil { home.shown<BottomSheet_NonKiaAddVehicle>().view != null })
        return home to home.shown<BottomSheet_NonKiaAddVehicle>().requireView()
    }

    @Test
    fun listsTheStoredVehicleAndAddsOneFromTheSheet() {
        val (home, sheet) = openSheet("9150000201")
        sheet.pick(R.id.sp_vehicle_make, "Voltra")
        sheet.pick(R.id.sp_vehicle_model, "Volt E1")
        sheet.findViewById<EditText>(R.id.edt_regi_no).setText("KA02NK0201")
        home.tap(R.id.btn_add_vehicle)

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nonKiaVehicleListFragment })
        assertTrue(home.shows("KA02NK0201"))
        // single fails if the number was stored zero times or more than once.
        val added = store.table("cms.userVehicles").single { it.get("registration_no").asString == "KA02NK0201" }
        // Joining make, model and primary flag into one string shows all three on a failure. A
        // newly added vehicle is expected not to be primary.
        assertEquals("Voltra/Volt E1/false", "${added.get("make").asString}/${added.get("model").asString}/${added.get("is_primary").asBoolean}")

        // a tap on the added vehicle's card makes it the primary one
        home.tapText("KA02NK0201")
        // added is the stored row itself, so polling it sees the app's later write.
        assertTrue(idleUntil { added.get("is_primary").asBoolean })
        // My vehicles' Back, read beside its picture, leaves the list
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.nonKiaVehicleListFragment })
    }

    @Test
    fun theSheetRefusesNoMakeAndANumberAlreadyAdded() {
        val (home, sheet) = openSheet("9150000202")
        // With no make picked, Add is refused at once with a toast.
        home.tap(R.id.btn_add_vehicle)
        assertEquals("Please select Maker", ShadowToast.getTextOfLatestToast())

        sheet.pick(R.id.sp_vehicle_make, "Voltra")
        sheet.pick(R.id.sp_vehicle_model, "Volt E1")
        // The test expects this account to hold this number already.
        sheet.findViewById<EditText>(R.id.edt_regi_no).setText("KA01EV9150")
        home.tap(R.id.btn_add_vehicle)
        // This refusal is polled, unlike the first, which is read right after the tap.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Vehicle already added" })
    }
}
