package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.Resource

// Publishes a loading state, then the repository's response for the given value.
suspend fun AddVehicleViewModel.generateOtpCoroutine(otp: String) {
    // Observers see Loading first, then the repository's response.
    toastEvent.value =Resource.Loading
    toastEvent.value = vehicleRepository.fetchByKey(otp)
}
