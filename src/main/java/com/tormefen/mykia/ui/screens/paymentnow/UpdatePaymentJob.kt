package com.tormefen.mykia.ui.screens.paymentnow

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdatePayment

/**
 * Publishes a loading state, then the result of the payment update request.
 */
class UpdatePaymentJob constructor(
    private val viewModel: PaymentNowViewModel,
    private val payment: RequestToUpdatePayment
) {
    suspend fun update() {
        // Loading is set before the request, so observers can show progress while it runs; the
        // result then replaces it.
        viewModel.paymentSuccessEvent.value = Resource.Loading
        viewModel.paymentSuccessEvent.value = com.tormefen.mykia.data.repository.UpdatePaymentCall(payment)
    }
}
