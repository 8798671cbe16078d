/*
 * Sets the view model's isLoading to Resource.Loading, then awaits
 * FetchWithHeadersNoBodyCoroutine(null) and stores d.P's result of that call in isLoading.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FetchWithHeadersNoBodyCoroutine

suspend inline fun NonKiaAddVehicleViewModel.LoadVehicleMakesCoroutine()
{

        isLoading.value = Resource.Loading
        isLoading.value = com.bumptech.glide.d.P(FetchWithHeadersNoBodyCoroutine(null))
}
