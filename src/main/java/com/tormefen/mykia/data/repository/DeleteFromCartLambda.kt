/*
 * Builds a suspend block that removes a cart item by sending the given request with the standard
 * header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestDeleteFromCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * The result is typed Any?, so callers must cast it to the response type they expect.
 */
fun deleteFromCartLambda(deleteFromCartLambda: RequestDeleteFromCart): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.deleteCartItem(header, deleteFromCartLambda)
}
