/*
 * Passes the vehicle list to userRepository.saveAllVinDetails and suspends until that call
 * returns.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails

suspend fun AddVehicleViewModel.saveVehiclesCoroutine(vehicles: List<DataGetAllVinDetails>) {
    userRepository.saveAllVinDetails(vehicles)
}
