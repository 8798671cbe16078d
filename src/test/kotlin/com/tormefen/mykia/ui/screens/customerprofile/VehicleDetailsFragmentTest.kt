package com.tormefen.mykia.ui.screens.customerprofile

import com.google.android.material.tabs.TabLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's vehicle tab lists the customer's vehicle once, with no further requests. */
@RunWith(RobolectricTestRunner::class)
class VehicleDetailsFragmentTest {
    @Test
    fun vehicleTabShowsTheLinkedVehicleAndSettles() {
        val vin = "PROF0VIN000000101"
        HomeTestUser.signIn("9070000101", vin)
        val home = HomeTestUser.open()
        home.open(R.id.nav_customer_profile)
        home.findViewById<TabLayout>(R.id.tab_layout_profile).getTabAt(1)!!.select()
        assertTrue(home.shows(vin))
        val screen = home.supportFragmentManager.fragments.filterIsInstance<VehicleDetailsFragment>().first()
        val last = screen.mCustomerProfileViewModel.dialogEvent.value
        HomeTestUser.settle()
        assertSame(last, screen.mCustomerProfileViewModel.dialogEvent.value)
    }
}
