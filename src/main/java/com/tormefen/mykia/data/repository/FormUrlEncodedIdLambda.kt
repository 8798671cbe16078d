/*
 * Builds a suspend block that looks up codes for a parent id, sending the form-URL-encoded header
 * instead of the standard one.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

fun formUrlEncodedIdLambda(formUrlEncodedIdLambda: Int): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getFormUrlEncodeHeader()

    apiService.findCodesByParentId(header, formUrlEncodedIdLambda)
}
