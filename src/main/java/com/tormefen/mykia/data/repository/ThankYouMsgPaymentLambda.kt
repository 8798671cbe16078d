package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToThankYouMsgPayment
import com.tormefen.mykia.utils.CommonUtils

/**
 * Every invocation sends getThankYouMessage again, reusing the same captured request.
 */
fun thankYouMsgPaymentLambda(thankYouMsgPaymentLambda: RequestToThankYouMsgPayment): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getThankYouMessage(header, thankYouMsgPaymentLambda)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class ThankYouMsgPaymentLambda(private val request: RequestToThankYouMsgPayment, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = thankYouMsgPaymentLambda(request)()
}
