/*
 * Checks the Explore screen reached from a new user's bottom navigation. One test seeds a banner
 * into content.banners and waits for the pager's adapter to list it, both on first arrival and
 * after coming back from a tile. The other test taps each named tile in turn and records where
 * navigation lands. Both tests sign in with a password and wait for nav_new_user_home before
 * switching tabs, so the bottom bar is the new-user home's.
 */
package com.tormefen.mykia.ui.screens.explorekia

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.banner.DataBanner
import com.tormefen.mykia.ui.screens.dashboard.details.DetailsRecyclerAdapter
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.dialogs.menu.existinguser.backTo
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Explore, from the new user's bottom navigation: the offers the stand-in holds are paged; each tile, named, opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ExploreKiaFragmentTest {
    @Test
    fun newUserSeesTheStandInOffers() {
        // The banner is identified later only by its title, Offer E1, among the pager's items.
        HomeTestUser.store.add("content.banners", JsonObject().apply {
            addProperty("id", 9612); addProperty("title", "Offer E1"); addProperty("imagePath", "iVBORw0KGgo=")
        })
        HomeTestUser.signIn("9061000004", password = "Secret#123")
        val home = HomeTestUser.open()
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        // Setting selectedItemId selects the Explore tab as a tap would; the destination is then
        // awaited.
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_explore_kia
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_explore_kia })
        val screen = home.shown<ExploreKiaFragment>()
        // The adapter is cast to DetailsRecyclerAdapter and each item to DataBanner, so an item of
        // another type fails the cast.
        assertTrue(idleUntil {
            (screen.binding.viewPagerExploreKia.adapter as DetailsRecyclerAdapter).items.any { (it as DataBanner).title == "Offer E1" }
        })
        // back from a tile, Explore's new view pages the same offers
        home.tapText("Get a quote")
        home.backTo(R.id.navi_explore_kia)
        // After coming back, the binding may not have an adapter yet, so the cast is nullable and
        // a null item list counts as empty until the offers reappear.
        assertTrue(idleUntil {
            (screen.binding.viewPagerExploreKia.adapter as DetailsRecyclerAdapter?)?.items.orEmpty().any { (it as DataBanner).title == "Offer E1" }
        })
        // its Back, read beside the picture, leaves Explore
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id != R.id.navi_explore_kia })
    }

    @Test
    fun eachTileOpensItsScreen() {
        HomeTestUser.signIn("9061000005", password = "Secret#123")
        val home = HomeTestUser.open()
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        home.tap(R.id.bottom_navi_explore_kia)
        val tiles = listOf(
            "Nearest store" to R.id.nav_dealer_locator, "Book a test drive" to R.id.navi_book_test_drive,
            "Get a quote" to R.id.nav_get_quote, "Check price" to R.id.navi_check_price, "Book a car" to R.id.nav_book_my_kia,
            "Digi connect" to R.id.navi_digi_form_connect, "Exchange your car" to R.id.nav_ExchangeCarFragment,
            "360° view" to R.id.virtual360Fragment,
        )
        // Each tile starts from Explore via backTo, so one tile's screen never hides the next
        // tile's word. Each word is paired with whether its destination was reached.
        val opened = tiles.map { (word, screen) ->
            home.backTo(R.id.navi_explore_kia)
            home.tapText(word)
            word to (home.navController.currentDestination?.id == screen)
        }
        // Comparing the whole list of pairs reports every tile that missed, not just the first.
        assertEquals(tiles.map { it.first to true }, opened)
        // the 360° view's own Back returns to Explore
        home.tapPicture("Back")
        assertEquals(R.id.navi_explore_kia, home.navController.currentDestination?.id)
    }
}
