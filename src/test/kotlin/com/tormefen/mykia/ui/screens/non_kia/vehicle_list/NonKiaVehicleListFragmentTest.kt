package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.cms.CMSMapFragmentTest
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.pick
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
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
        if (store.table("cms.makes").none { it.get("name")?.asString == "Voltra" }) {
            store.add("cms.makes", JsonObject().apply { addProperty("name", "Voltra") })
            store.add("cms.models", JsonObject().apply { addProperty("make", "Voltra"); addProperty("name", "Volt E1") })
        }
        val (home, map) = CMSMapFragmentTest.openMap(mobile)
        map.binding!!.txtOtherVehicles.performClick()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nonKiaVehicleListFragment })
        assertTrue(home.shows("Nexon EV"))
        home.shown<NonKiaVehicleListFragment>().requireView().findViewById<View>(R.id.btn_add_new).performClick()
        assertTrue(idleUntil { home.shown<BottomSheet_NonKiaAddVehicle>().view != null })
        return home to home.shown<BottomSheet_NonKiaAddVehicle>().requireView()
    }

    @Test
    fun listsTheStoredVehicleAndAddsOneFromTheSheet() {
        val (home, sheet) = openSheet("9150000201")
        sheet.pick(R.id.sp_vehicle_make, "Voltra")
        sheet.pick(R.id.sp_vehicle_model, "Volt E1")
        sheet.findViewById<EditText>(R.id.edt_regi_no).setText("KA02NK0201")
        sheet.findViewById<View>(R.id.btn_add_vehicle).performClick()

        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nonKiaVehicleListFragment })
        assertTrue(home.shows("KA02NK0201"))
        val added = store.table("cms.userVehicles").single { it.get("registration_no").asString == "KA02NK0201" }
        assertEquals("Voltra/Volt E1/false", "${added.get("make").asString}/${added.get("model").asString}/${added.get("is_primary").asBoolean}")

        // a tap on the added vehicle's card makes it the primary one
        val rows = home.shown<NonKiaVehicleListFragment>().binding.rvVehicleList
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { row -> row.findViewById<TextView>(R.id.tv_registration_no).text == "KA02NK0201" }.performClick()
        assertTrue(idleUntil { added.get("is_primary").asBoolean })
    }

    @Test
    fun theSheetRefusesNoMakeAndANumberAlreadyAdded() {
        val (_, sheet) = openSheet("9150000202")
        sheet.findViewById<View>(R.id.btn_add_vehicle).performClick()
        assertEquals("Please select Maker", ShadowToast.getTextOfLatestToast())

        sheet.pick(R.id.sp_vehicle_make, "Voltra")
        sheet.pick(R.id.sp_vehicle_model, "Volt E1")
        sheet.findViewById<EditText>(R.id.edt_regi_no).setText("KA01EV9150")
        sheet.findViewById<View>(R.id.btn_add_vehicle).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Vehicle already added" })
    }
}
