package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyRequest

// Publishes a loading state, then the result of the request.
suspend fun AddVehicleViewModel.fetchDataCoroutine() {
    dialogEvent.value = Resource.Loading
    // Observers see Loading first, then the request's result.
    dialogEvent.value = com.bumptech.glide.d.P(HeaderOnlyRequest(null))
}
