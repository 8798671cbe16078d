package com.tormefen.mykia.ui.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.customerprofile.VehicleDetailsAdapter
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCarsDialogTest {
    @Test
    fun ownerOfTwoCarsSwitchesToTheOther() {
        val customer = HomeTestUser.signIn("9061000001", "VIN6100000000001")
        val other = HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "VIN6100000000002"); addProperty("modelDescription", "SONET"); addProperty("registrationNo", "KA02CD6102")
        })
        HomeTestUser.store.linkVehicle(other, customer)
        val home = HomeTestUser.open()
        assertTrue(home.shows("KA01AB9061"))
        home.tap(R.id.iv_notification)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_car_list })
        val dialog = home.shown<MyCarsDialog>().requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_my_car_list)
        assertTrue(idleUntil { list.adapter?.itemCount == 2 })
        // the two cars scroll within the list and "Add a new car" stays in the window below it, with its height
        val add = dialog.findViewById<View>(R.id.btn_dialog_add_new_car)
        assertTrue(add.isShown && add.height > 0 && add.bottom <= dialog.height)
        // a car's card reads each value beside its label
        val regNo = list.getChildAt(0).findViewById<View>(R.id.txt_cp_regi_no)
        assertEquals(0, (regNo.parent as android.view.ViewGroup).getChildAt(0).top - regNo.top)
        val pos = (list.adapter as VehicleDetailsAdapter).vehicles.indexOfFirst { it.customerVinVO?.vin == "VIN6100000000002" }
        list.scrollToPosition(pos)
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(pos) != null })
        list.findViewHolderForAdapterPosition(pos)!!.itemView.tapIn(R.id.chip_make_primary)
        // the app has the answer (it keeps the new car's VIN) before the dialog closes; the stand-in stores it before answering
        assertTrue(idleUntil { other.get("preferredVin").asBoolean && com.tormefen.mykia.utils.SharedPreferenceManager.getStringValue("pref_vin") == "VIN6100000000002" })
        home.tapPicture("Close")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
        // the user pulls the home to refresh it
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_container_home)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(home.shows("KA02CD6102"))
        assertEquals("VIN6100000000002", com.tormefen.mykia.utils.SharedPreferenceManager.getStringValue("pref_vin"))
    }
}
