/*
 * Requests OLCM view details and reports them on refreshEvent. The event first receives
 * Resource.Loading, then the value com.bumptech.glide.d.P returns for a ViewDetailsOlcmLambda
 * built from the request. OlcmDetailsFetch wraps this suspend extension as a coroutine body,
 * capturing the view model and request so a launch can run it.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm
import com.tormefen.mykia.data.repository.ViewDetailsOlcmLambda

internal suspend fun DashboardViewModel.olcmDetailsFetch(requestViewDetailsOlcm: RequestViewDetailsOlcm) {
    refreshEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(ViewDetailsOlcmLambda(requestViewDetailsOlcm, null))
    refreshEvent.value = response
}

/** Runs the OLCM view-details request as a coroutine body, in the form the view model launches it. */
class OlcmDetailsFetch(
    private val viewModel: DashboardViewModel,
    private val request: RequestViewDetailsOlcm,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.olcmDetailsFetch(request)
    }
}
