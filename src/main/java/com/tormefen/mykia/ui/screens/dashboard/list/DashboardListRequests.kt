package com.tormefen.mykia.ui.screens.dashboard.list

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the dashboard orders onto observableLoadingState; started on view creation and resume. */
class DashboardRefreshRequest(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.overviewFetch()
    }
}

/** Loads the stored customer (by VIN, else by phone) onto the sales and ownership streams. */
class DashboardSalesRequest(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storedVehicleLoad()
    }
}
