/*
 * Sets vehicles to Loading, then to whatever getVehicleList returns, so observers see both states
 * in order.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

fun NonKiaVehicleListViewModel.fetchVehicleList() = viewModelScope.launch {
    vehicles.value = Resource.Loading
    vehicles.value = repository.getVehicleList()
}
