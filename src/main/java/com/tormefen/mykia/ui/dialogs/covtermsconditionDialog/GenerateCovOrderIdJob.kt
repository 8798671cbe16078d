/*
 * Runs the order-id request for the convenience payment and publishes its progress through the
 * shared CovTermsViewModel's mutablePayment: first Resource.Loading, then whatever the call
 * returns.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.RequestToGenerateOrderIdForCovenience
import com.tormefen.mykia.data.repository.GenerateOrderIdLambda

class GenerateCovOrderIdJob(
    private val aboutMyKiaViewModel: CovTermsViewModel,
    private val requestToGenerateOrderId: RequestToGenerateOrderIdForCovenience

) {
    /**
     * Must be called from a coroutine; mutableTerms, which GenerateOrderIdJob writes, is left
     * untouched.
     */
    suspend fun run() {
        aboutMyKiaViewModel.let {
            it.mutablePayment.value = Resource.Loading
            // the repository request runs here and its result replaces the loading state
            aboutMyKiaViewModel.mutablePayment.value =
                com.bumptech.glide.d.P(GenerateOrderIdLambda(requestToGenerateOrderId, null))
        }
    }
}
