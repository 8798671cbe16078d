package com.tormefen.mykia.ui.screens.addvehicle

// The add-another-car screen's lookups under the names its click handler calls.

/** Looks up the number the VIN is registered to. */
suspend fun getMobileByVin(viewModel: AddVehicleViewModel, vin: String) = viewModel.getMobileByVinCoroutine(vin)

/** Checks the VIN against the customer's vehicles. */
suspend fun checkVehicle(viewModel: AddVehicleViewModel, vin: String) = viewModel.checkVehicleCoroutine(vin)
