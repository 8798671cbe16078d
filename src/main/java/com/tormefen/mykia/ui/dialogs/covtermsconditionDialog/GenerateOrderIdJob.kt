/*
 * Follows the same pattern as GenerateCovOrderIdJob but for the plain order-id request: it writes
 * Resource.Loading and then the call's result to the view model's mutableTerms, so observers of
 * that value see the two states in order.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToGererateOrderId
import com.tormefen.mykia.data.repository.GenerateOrderIdLambda2

class GenerateOrderIdJob(
    private val aboutMyKiaViewModel: CovTermsViewModel,
    private val requestToGenerateOrderId: RequestToGererateOrderId
) {
    suspend fun run() {
        aboutMyKiaViewModel.let {
            it.mutableTerms.value = Resource.Loading
            // the repository request runs here and its result replaces the loading state
            aboutMyKiaViewModel.mutableTerms.value =
                com.bumptech.glide.d.P(GenerateOrderIdLambda2(requestToGenerateOrderId, null))
        }
    }
}
