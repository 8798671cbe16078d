/*
 * Listens for navigation destination changes and hides the host activity's support action bar on
 * each one, whatever the destination or its arguments.
 */
package com.tormefen.mykia.ui.screens.home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ActionBarNavigationHandler(
    val activity: HomeActivity
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The non-null assertion throws if the activity has no support action bar set.
        val supportActionBar = activity.getSupportActionBar()!!
        supportActionBar.hide()
    }
}
