/*
 * Sets toastEvent to Resource.Loading, then to the value observeVehicleByVin returns for vin, so
 * observers see Loading before the result.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource

 class LoadToastEvent(
    private val viewModel: CustomerProfileViewModel,
    private val vin: String
) {
    suspend fun run() {
        viewModel.toastEvent.value = Resource.Loading
        val vehicle = viewModel.userRepository.observeVehicleByVin(vin)
        viewModel.toastEvent.value = vehicle
    }
}
