/*
 * Fills the view model's vcSummary with Loading, then with whatever the request built from the
 * given RequestVCSummary yields, passing req unchanged into VCSummaryLambda.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.repository.VCSummaryLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun LoadVcSummaryCoroutine(viewModel: HomeViewModel, req: RequestVCSummary) {
    viewModel.vcSummary.value = Resource.Loading
    // Hands the request lambda to d.P together with this coroutine's continuation
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        com.bumptech.glide.d.P(VCSummaryLambda(req, null), continuation)
    }
    // Runs once the suspension returns, either at once or after the continuation resumes.
    viewModel.vcSummary.value = result
}
