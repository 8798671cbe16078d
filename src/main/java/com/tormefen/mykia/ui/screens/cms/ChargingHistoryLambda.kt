/*
 * Runs as a suspend block that is handed a CoroutineScope. It drives detailsEvent: first Loading,
 * then what com.bumptech.glide.d.P returns for a ChargingHistoryByDateCall wrapping the date-based
 * history request.
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestChargingHistoryByDate
import com.tormefen.mykia.data.repository.ChargingHistoryByDateCall
import kotlinx.coroutines.CoroutineScope

class ChargingHistoryLambda(
    val viewModel: CmsViewModel,
    val request: RequestChargingHistoryByDate,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Observers of detailsEvent receive Loading before the history result overwrites it.
        viewModel.detailsEvent.value = Resource.Loading
        viewModel.detailsEvent.value = com.bumptech.glide.d.P(ChargingHistoryByDateCall(request, null))
    }
}
