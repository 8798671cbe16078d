package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringQueryLambda

// Publishes a loading state, then the result of the VIN query.
suspend fun AddVehicleViewModel.checkVehicleCoroutine(vin: String) {
    errorEvent.value = Resource.Loading
    errorEvent.value = com.bumptech.glide.d.P(StringQueryLambda(vin, null))
}
