/*
 * Builds a suspend block that fetches the finance list with only the standard header and no
 * request body.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

fun defaultHeaderLambda(): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getFinanceAll(header)
}
