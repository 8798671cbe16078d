/*
 * Sets errorMessage to Loading, then to the result of removeVehicle, so that LiveData reports the
 * removal request's progress and outcome.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.removeVehicle.RequestRemoveVehicle
import kotlinx.coroutines.launch

fun NonKiaVehicleListViewModel.removeVehicle(param: RequestRemoveVehicle) = viewModelScope.launch {
    errorMessage.value = Resource.Loading
    errorMessage.value = repository.removeVehicle(param)
}
