package com.tormefen.mykia.ui.screens.paymentnow

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToThankYouMsgPayment

/**
 * Publishes a loading state, then the result of the
 * thank-you message request for the payment.
 */
class ThankYouMsgPaymentJob constructor(
    private val viewModel: PaymentNowViewModel,
    private val request: RequestToThankYouMsgPayment
) {
    suspend fun update() {
        // Loading is published before the request, so observers see progress first; the request's
        // result then overwrites it.
        viewModel.navigateEvent.value = Resource.Loading
        viewModel.navigateEvent.value = com.bumptech.glide.d.P(com.tormefen.mykia.data.repository.ThankYouMsgPaymentLambda(request))
    }
}
