package com.tormefen.mykia.ui.screens.fuellog

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/** Loads the cities of a state into successEvent: Loading first, then the result. */
suspend fun FuelLogViewModel.fetchCities(stateId: Int) {
    successEvent.value = Resource.Loading
    successEvent.value = com.bumptech.glide.d.P {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        api.getCitiesByState(CommonUtils.formUrlEncodeHeader, stateId)
    }
}

/** Adds a fuel-log entry; the result lands in fuelLogs. */
fun FuelLogViewModel.addFuelLog(request: RequestAddFuelLog) {
    viewModelScope.launch { AddFuelLogJob(this@addFuelLog, request).execute() }
}
