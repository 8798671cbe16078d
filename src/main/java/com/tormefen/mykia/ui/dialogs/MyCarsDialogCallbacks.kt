package com.tormefen.mykia.ui.dialogs

// The my-cars dialog's row callbacks under the names the dialog uses: choosing a car as the
// preferred one, and asking to delete a car.

internal typealias MyCarsVehicleUpdateCallback = VehicleUpdateLambda
internal typealias MyCarsShowDeleteCallback = ShowDeleteVehicleLambda
