/*
 * Checks the rewards tab. Selecting it on the bottom navigation opens the rewards page, whose web
 * view must load a microsite address once the customer has a reward identifier.
 */
package com.tormefen.mykia.ui.screens.rewards

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardsFragmentTest {
    @Test
    fun rewardsTabOpensTheRewardsPageOnceTheIdentifierArrives() {
        val customer = HomeTestUser.signIn("9060000011", "VIN6000000000011")
        val home = HomeTestUser.open()
        home.findViewById<BottomNavigationView>(R.id.nav_bottom_view_main).selectedItemId = R.id.bottom_navi_rewards
        idleUntil { home.navController.currentDestination?.id == R.id.navi_rewards }
        val page = home.shown<RewardsFragment>().binding.webViewRewards
        // The wait covers both fetching the identifier and loading the page. Only the address
        // prefix is compared.
        assertTrue(idleUntil { shadowOf(page).lastLoadedUrl?.startsWith("https://rewards-portal.example/microsite/") == true })
        // By this point the customer object returned by signIn has gained rewardIdentifier.
        assertTrue(customer.has("rewardIdentifier"))
    }
}
