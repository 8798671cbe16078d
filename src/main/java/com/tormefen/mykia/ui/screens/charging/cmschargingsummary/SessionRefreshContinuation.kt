package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.CompletedSessionsRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ActiveSessionRefreshTask launches on each tick: posts Loading, then the completed
 * session of [cpoName] and [sessionId], to the summary screen's sessionEvent.
 */
class AddReviewContinuation(
    private val viewModel: CmsChargingSummaryViewModel,
    private val cpoName: String,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionEvent.value = Resource.Loading
        viewModel.sessionEvent.value = apiRequest(CompletedSessionsRequest(cpoName, sessionId))
    }
}
