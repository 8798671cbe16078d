package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.CompletedSessionsRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ActiveSessionRefreshTask launches on each tick: posts Loading, then the completed
 * session of [cpoName] and [sessionId], to errorLiveData (sessionEvent is the invoice's messageEvent itself).
 */
class AddReviewContinuation(
    private val viewModel: CmsChargingSummaryViewModel,
    private val cpoName: String,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorLiveData.value = Resource.Loading
        viewModel.errorLiveData.value = apiRequest(CompletedSessionsRequest(cpoName, sessionId))
    }
}
