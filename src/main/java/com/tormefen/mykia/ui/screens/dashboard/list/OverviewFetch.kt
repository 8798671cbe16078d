/*
 * Loads dashboard orders onto loadingStateEvent. Loading is posted first, then replaced by what
 * com.bumptech.glide.d.P returns for a FormUrlEmptyLambda. DashboardRefreshRequest wraps
 * overviewFetch as a coroutine body taking only the view model.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEmptyLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun DashboardViewModel.overviewFetch() {
    loadingStateEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(FormUrlEmptyLambda(null))
    loadingStateEvent.value = response
}

/** Loads the dashboard orders onto observableLoadingState; started on view creation and resume. */
class DashboardRefreshRequest(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.overviewFetch()
    }
}
