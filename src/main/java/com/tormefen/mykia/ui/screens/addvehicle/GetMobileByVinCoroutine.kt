package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.MobileTextLambda

// Publishes a loading state, then the result of the lookup for the given VIN.
suspend fun AddVehicleViewModel.getMobileByVinCoroutine(vinNo: String) {
    // Loading is set first so progress shows while the lookup suspends.
    successEvent.value = Resource.Loading
    successEvent.value = com.bumptech.glide.d.P(MobileTextLambda(vinNo, null))
}
