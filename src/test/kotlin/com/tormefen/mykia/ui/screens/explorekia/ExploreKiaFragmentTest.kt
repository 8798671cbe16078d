package com.tormefen.mykia.ui.screens.explorekia

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Explore, from the new user's bottom navigation: the offers the stand-in holds are paged. */
@RunWith(RobolectricTestRunner::class)
class ExploreKiaFragmentTest {
    @Test
    fun newUserSeesTheStandInOffers() {
        HomeTestUser.store.add("content.banners", JsonObject().apply {
            addProperty("id", 9612); addProperty("title", "Offer E1"); addProperty("imagePath", "iVBORw0KGgo=")
        })
        HomeTestUser.signIn("9061000004", password = "Secret#123")
        val home = HomeTestUser.open()
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_explore_kia
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_explore_kia })
        val screen = home.shown<ExploreKiaFragment>()
        assertTrue(idleUntil {
            (screen.binding.viewPagerExploreKia.adapter as DetailsRecyclerAdapter).items.any { (it as DataBanner).title == "Offer E1" }
        })
    }
}
