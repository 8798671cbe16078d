/*
 * Opens the profile with two vehicles linked to the signed-in customer, selects the vehicles tab
 * and waits until both rows are laid out. The first test checks each VIN can be scrolled wholly
 * into view. It also checks that settling the screen leaves the view model's dialogEvent value the
 * same object. The second test deletes the second car through its row button and the confirm
 * dialog, then checks its JSON lost customerId and the screen reports the removal. The linking
 * runs inside openProfile's details block, where this is the signed-in customer's JSON.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapInDialog
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The profile's vehicle tab lists each of the customer's vehicles once, with no further requests. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsFragmentTest {
    @Test
    fun vehicleTabShowsBothLinkedVehiclesAndSettles() {
        val vin = "PROF0VIN000000101"
        val other = "PROF0VIN000000102"
        // linkVehicle receives the new dealer vehicle and the customer JSON, which is this inside
        // the block.
        val home = openProfile("9070000101", vin) {
            HomeTestUser.store.linkVehicle(HomeTestUser.store.addDealerVehicle(JsonObject().apply {
                addProperty("vin", other); addProperty("modelDescription", "SONET"); addProperty("registrationNo", "KA02CD0102")
            }), this)
        }
        // Tab 1 is the vehicles tab, selected here through the TabLayout API.
        home.findViewById<TabLayout>(R.id.tab_layout_profile).getTabAt(1)!!.select()
        fun list() = home.findViewById<RecyclerView>(R.id.rv_vehicle_details)
        // the list is laid out again on the next frames once the stand-in's list is in
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list().childCount == 2 })
        val vins = (0 until 2).map { list().getChildAt(it).findViewById<TextView>(R.id.txt_cp_vin_value) }
        // Rows are matched by VIN text, and each VIN must reveal wholly.
        listOf(vin, other).forEach { shown -> assertTrue(shown, vins.first { it.text == shown }.reveal()) }
        val screen = home.shown<CustomerProfileFragment>().childFragmentManager.fragments.filterIsInstance<VehicleDetailsFragment>().first()
        val last = screen.mCustomerProfileViewModel.dialogEvent.value
        HomeTestUser.settle()
        // The same reference means no new dialog event was posted while the screen settled.
        assertSame(last, screen.mCustomerProfileViewModel.dialogEvent.value)
    }

    /** The owner deletes their second car on the vehicles tab and confirms: the stand-in no longer links it to them. */
    @Test
    fun ownerDeletesTheSecondCar() {
        val other = HomeTestUser.store.addDealerVehicle(JsonObject().apply {
            addProperty("vin", "PROF0VIN000000112"); addProperty("modelDescription", "SONET"); addProperty("registrationNo", "KA02CD0112")
        })
        val home = openProfile("9070000111", "PROF0VIN000000111") { HomeTestUser.store.linkVehicle(other, this) }
        // This test taps the tab's view rather than calling select().
        home.findViewById<TabLayout>(R.id.tab_layout_profile).getTabAt(1)!!.view.tap()
        fun list() = home.findViewById<RecyclerView>(R.id.rv_vehicle_details)
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); list().childCount == 2 })
        (0 until 2).map { list().getChildAt(it) }.first { it.findViewById<TextView>(R.id.txt_cp_vin_value).text == "PROF0VIN000000112" }.tapIn(R.id.btn_delete_vehicle)
        // Confirms in the dialog that the delete opens.
        tapInDialog(R.id.btn_ok)
        // Checks unlinking on the same JSON object addDealerVehicle returned: it must no longer
        // have customerId.
        assertTrue(idleUntil { !other.has("customerId") })
        assertTrue(home.shows("Vehicle removed"))
    }
}
