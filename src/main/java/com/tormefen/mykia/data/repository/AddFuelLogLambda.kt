/*
 * Wraps the fuel log submission in a suspend block that sends the request with the standard header
 * when invoked.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog
import com.tormefen.mykia.utils.CommonUtils

/**
 * Nothing runs when this returns; the network call happens only when the block is invoked.
 */
fun addFuelLogLambda(addFuelLogLambda: RequestAddFuelLog): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.addFuelLogDetails(header, addFuelLogLambda)
}
