package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header is read on every invocation, so a retried lambda picks up the current header.
 */
fun cartTotalInfoLambda(cartInfoLambda: RequestCartTotalInfo): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getAscCartTotal(header, cartInfoLambda)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class CartTotalInfoLambda(private val request: RequestCartTotalInfo, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cartTotalInfoLambda(request)()
}
