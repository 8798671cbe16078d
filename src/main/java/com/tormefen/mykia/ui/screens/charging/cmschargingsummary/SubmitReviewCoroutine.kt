/*
 * Publishes Resource.Loading to the view model's errorLiveData, then replaces it with the value
 * that com.bumptech.glide.d.P returns for an AddReviewLambda built from the request, so observers
 * see loading before the outcome.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.data.repository.AddReviewLambda

class SubmitReviewCoroutine(
    private val viewModel: CmsChargingSummaryViewModel,
    private val request: RequestAddReview
) {

    suspend fun run() {
        viewModel.errorLiveData.value = Resource.Loading
        viewModel.errorLiveData.value = com.bumptech.glide.d.P(AddReviewLambda(request, null))
    }
}
