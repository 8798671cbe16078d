/*
 * Sets navigateEvent to Resource.Loading, then to the value observeVehicleByVin returns for
 * customerId; the id is passed unchanged as the VIN argument.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource

 class LoadNavigateEvent(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String
) {
    suspend fun run() {
        viewModel.navigateEvent.value = Resource.Loading
        val vehicle = viewModel.userRepository.observeVehicleByVin(customerId)
        viewModel.navigateEvent.value = vehicle
    }
}
