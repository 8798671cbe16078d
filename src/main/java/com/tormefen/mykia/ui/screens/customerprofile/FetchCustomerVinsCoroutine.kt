package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource

suspend fun CustomerProfileViewModel.fetchCustomerVins(vin: String){
    // Loading is emitted first, so observers show progress while the request suspends.
    refreshData.value = Resource.Loading
        refreshData.value = vehicleRepository.fetchAllVehicles()
}
