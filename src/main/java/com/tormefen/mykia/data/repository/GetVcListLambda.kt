/*
 * Builds a suspend block that requests the list described by the given request, using the standard
 * header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header is built inside the block, so it reflects state at invocation, not at creation.
 */
fun getVcListLambda(vcListLambda: RequestGetVcList): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getVcList(header, vcListLambda)
}
