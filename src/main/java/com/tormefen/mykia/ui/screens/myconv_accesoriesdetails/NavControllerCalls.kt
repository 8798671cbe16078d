package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavDestination

// The navigation calls the accessory-details classes make under the minifier's short names.

/** The current destination, or null when the graph has none yet. */
internal fun NavController.e(): NavDestination? = currentDestination

/** Follows [directions] from the current destination. */
internal fun NavController.l(directions: NavDirections) = navigate(directions)

/** Goes back one destination. */
internal fun NavController.n(): Boolean = navigateUp()
