package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.open
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile screen, opened from the menu, shows the customer's stored details. */
@RunWith(RobolectricTestRunner::class)
class CustomerProfileFragmentTest {
    @Test
    fun profileShowsTheStoredDateOfBirth() {
        val mobile = "9070000011"
        HomeTestUser.signIn(mobile)
        val home = HomeTestUser.open()
        HomeTestUser.store.customer(mobile).addProperty("dateOfBirth", "1990-05-20")
        home.open(R.id.nav_customer_profile)
        assertTrue(home.shows("1990-05-20"))
    }
}
