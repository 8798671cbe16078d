/*
 * Wraps a payment update: invoking the object calls updateConvPayment with the shared header and
 * the stored request and returns whatever comes back.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdatePayment
import com.tormefen.mykia.utils.CommonUtils

class UpdatePaymentCall(private val request: RequestToUpdatePayment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            updateConvPayment(
                CommonUtils.header,
                request
            )
        }

}
