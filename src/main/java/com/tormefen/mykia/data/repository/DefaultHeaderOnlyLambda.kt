/*
 * Builds a suspend block that loads customer details using only the standard header, which is read
 * each time the block runs.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

fun defaultHeaderOnlyLambda(): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getCustomerDetails(header)
}
