/*
 * Drives the home screen as a signed-in owner into the My cars dialog. The first test links a
 * second car, makes it primary from its card, closes the dialog and refreshes the home. It checks
 * that the server's record, the stored pref_vin and the home's text agree. The second test runs in
 * night mode and measures the contrast of the chosen bottom tab's word and several pictures
 * against their grounds. Each check waits through idleUntil so that server answers land first.
 */
package com.tormefen.mykia.ui.dialogs

import com.tormefen.mykia.ui.screens.home.tapMenu
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import org.robolectric.annotation.Config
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
        // The second car is linked before the home opens, so the app finds both cars from the
        // start.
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
        // This is zero when the row's first child, the label, starts at the same top as the value,
        // which means the two sit side by side and not stacked.
        assertEquals(0, (regNo.parent as android.view.ViewGroup).getChildAt(0).top - regNo.top)
        // and names its owner
        assertEquals("Asha", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.txt_cp_owners_name).text.toString())
        // The adapter's order isn't assumed. The other car's position is looked up by VIN and
        // scrolled to, and its holder is waited for before its chip is tapped.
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

    /** In dark mode the profile's edit pictures and My cars' Close picture show on their grounds, and the chosen bottom tab's word on the bar's. */
    @Test
    @Config(qualifiers = "night")
    fun darkModeShowsTheClosePictureAndTheChosenTab() {
        HomeTestUser.signIn("9061000003", "VIN6100000000003")
        val home = HomeTestUser.open()
        // WCAG contrast ratio of two colours
        fun contrast(a: Int, b: Int) = listOf(a, b).map { c ->
            listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
                .let { (r, g, bl) -> 0.2126 * r + 0.7152 * g + 0.0722 * bl + 0.05 }
        }.let { (x, y) -> maxOf(x, y) / minOf(x, y) }
        val bar = home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main)
        val chosen = bar.itemTextColor!!.getColorForState(intArrayOf(android.R.attr.state_checked), 0)
        // contrast linearises each sRGB channel, adds 0.05 to the relative luminance and divides
        // the larger by the smaller. White on black gives 1.05 / 0.05 = 21, and equal colours give
        // 1. The checked-state lookup falls back to 0 when no colour matches.
        assertTrue(contrast(chosen, (bar.background as MaterialShapeDrawable).fillColor!!.defaultColor) >= 3)
        // the home's Notifications and link pictures, and the profile's edit pictures, show on the page's dark ground
        val page = (home.window.decorView.background as android.graphics.drawable.ColorDrawable).color
        // Each picture's drawable must be a GradientDrawable, and its fill is compared with the
        // window background's ColorDrawable colour. Any other drawable type fails the cast.
        fun shows(id: Int) = contrast((home.findViewById<ImageView>(id).drawable as GradientDrawable).color!!.defaultColor, page) >= 3
        assertTrue(shows(R.id.iv_menu) && shows(R.id.img_link_dialog))
        home.tapMenu(R.id.txt_menu_profile)
        assertTrue(idleUntil { home.findViewById<ImageView>(R.id.btn_edit_contact)?.isShown == true })
        assertTrue(shows(R.id.btn_edit_contact))
        // Going back from the profile returns to the home, whose notification picture opens My
        // cars.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
        home.tap(R.id.iv_notification)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_my_car_list })
        val dialog = home.shown<MyCarsDialog>()
        // The dialog window's background is an InsetDrawable wrapping a GradientDrawable, and that
        // fill is the ground the Close picture sits on.
        val ground = ((dialog.dialog!!.window!!.decorView.background as InsetDrawable).drawable as GradientDrawable).color!!.defaultColor
        val close = (dialog.requireView().findViewById<ImageView>(R.id.ic_cancel_dialog_cross).drawable as GradientDrawable).color!!.defaultColor
        assertTrue(contrast(close, ground) >= 3)
    }
}
