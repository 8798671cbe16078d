package com.tormefen.mykia.ui.screens.addvehicle

/**
 * Saves the given list through the repository and publishes nothing to observers.
 */
suspend fun AddVehicleViewModel.saveVehiclesCoroutine(vehicles: List<VehicleDetails>) {
    userRepository.saveAllVinDetails(vehicles)
}
