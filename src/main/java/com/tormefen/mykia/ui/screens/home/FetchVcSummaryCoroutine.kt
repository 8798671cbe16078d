package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.repository.VCSummaryLambda

/**
 * Marks the view model's plan holder as loading, then runs a summary fetch built from the given
 * request body through a helper and stores the returned value there.
 */
class FetchVcSummaryCoroutine(
    val viewModel: HomeViewModel,
    val requestVCSummary: RequestVCSummary
) {

    suspend operator fun invoke() {
        val mutable = viewModel.planMutable
        // Loading is published first, so observers of the plan holder see it before the result
        // replaces it.
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(
            VCSummaryLambda(
                requestVCSummary,
                null
            )
        )
        mutable.setValue(result)
    }
}
