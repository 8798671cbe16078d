package com.tormefen.mykia.ui.screens.home

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ActionBarNavigationHandler(
    val activity: HomeActivity
) {

    /**
     * Called on each destination change. Throws if the activity has no support action bar.
     */
    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val supportActionBar = activity.getSupportActionBar()!!
        supportActionBar.f()
    }
}
