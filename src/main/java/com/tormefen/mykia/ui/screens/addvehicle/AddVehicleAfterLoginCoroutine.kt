package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestAddVehicleAfterLogin
import com.tormefen.mykia.data.repository.AddVehicleAfterLoginCall

// Publishes a loading state, then the result of the add-vehicle call.
suspend fun AddVehicleViewModel.addVehicleAfterLoginCoroutine(request: RequestAddVehicleAfterLogin) {
    // Loading is set before the call so observers show progress while it suspends.
    navigationEvent.value = Resource.Loading
    navigationEvent.value = com.bumptech.glide.d.P(AddVehicleAfterLoginCall(request, null))
}
