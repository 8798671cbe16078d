/*
 * Maps each bottom-navigation item to its destination in the navigation graph and navigates there
 * through the activity's navController. The call is skipped when that destination is already
 * shown. An unknown item id returns false, so the bar leaves that item unselected.
 */
package com.tormefen.mykia.ui.screens.home

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.tormefen.mykia.R

/**
 * Bottom navigation of [activity]: each item opens its screen unless that screen is already the
 * current destination.
 */
class HomeItemSelectedListener(val activity: HomeActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val destinationId = when (item.itemId) {
            R.id.bottom_navi_home -> R.id.navi_home
            R.id.bottom_navi_mykia -> R.id.navi_mykia
            R.id.bottom_navi_digiconnect_history -> R.id.navi_digiconnect_history
            R.id.bottom_navi_rewards -> R.id.navi_rewards
            R.id.bottom_navi_menu -> R.id.navi_menu
            R.id.bottom_nav_new_user_home -> R.id.nav_new_user_home
            R.id.bottom_navi_explore_kia -> R.id.navi_explore_kia
            R.id.bottom_navi_book_test_drive -> R.id.navi_book_test_drive
            R.id.bottom_nav_support -> R.id.nav_support
            R.id.bottom_navi_menu_new_user -> R.id.navi_menu_new_user
            else -> return false
        }
        // Tapping an item whose screen is current, such as Home while on navi_home, skips
        // navigate() so that screen is not opened again. It still returns true, so the item stays
        // marked selected.
        if (activity.navController.currentDestination?.id != destinationId) {
            activity.navController.navigate(destinationId)
        }
        return true
    }
}
