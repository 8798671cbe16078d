/*
 * Sets isLoading to Loading, then to the result of updateCmsUserVehicle; the coroutine runs in
 * viewModelScope, so clearing the view model cancels it.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle.RequestUpdateCmsUserVehicle
import kotlinx.coroutines.launch

fun NonKiaVehicleListViewModel.updateCmsVehicle(param: RequestUpdateCmsUserVehicle) = viewModelScope.launch {
    isLoading.value = Resource.Loading
    isLoading.value = repository.updateCmsUserVehicle(param)
}
