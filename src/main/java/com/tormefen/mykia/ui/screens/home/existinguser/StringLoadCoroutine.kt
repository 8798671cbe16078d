/*
 * Sets vehicleByVinEvent to Loading, then to the value UserRepository.observeVehicleByVin returns
 * for the given VIN, so observers see the pending state first.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.UserRepository

suspend fun stringLoadCoroutine(viewModel: ExistingUserViewModel, vin: String) {
            viewModel.vehicleByVinEvent.value = Resource.Loading
            viewModel.vehicleByVinEvent.value = UserRepository.observeVehicleByVin(vin)
        }
