package com.tormefen.mykia.ui.screens.customerprofile

/*
 * Other names the dispatchers use for classes of this package. The vehicles tab of the profile
 * (VehicleDetailsFragment) adds a car (ClickDispatcher 16) and confirms a vehicle's deletion
 * (r 8), and the cancel button of that confirmation closes the dialog like DialogDismissListener.
 */

/** The profile section that lists the user's vehicles. */
typealias CustomerProfileSectionFragment = VehicleDetailsFragment

/** The user's vehicles, as the delete confirmation names them. */
typealias MyVehiclesFragment = VehicleDetailsFragment

/** Closes the dialog it was given when clicked. */
typealias DialogClickListener = DialogDismissListener
