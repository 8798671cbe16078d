package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun vehicleModelExchangeContinuation(request: RequestVehicleModelExchange): Any? =
    k2.e(Unit).selectExchangeModel(CommonUtils.header, request)
