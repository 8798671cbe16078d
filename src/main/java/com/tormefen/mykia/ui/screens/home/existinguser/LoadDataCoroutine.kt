/*
 * Sets dataLiveData to Loading, then to the fetchAllVehicles result once that suspend call
 * returns.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource

suspend fun ExistingUserViewModel.loadDataCoroutine() {
    dataLiveData.value = Resource.Loading
    val result = repository.fetchAllVehicles()
    dataLiveData.value = result
}
