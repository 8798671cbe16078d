/*
 * Publishes Loading on loadingState, then the result P returns for the two given strings; on
 * success the repair-order list is also placed on estimationEvent, and it is null when the
 * response has no data.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.data.repository.FormUrlPairContinuation

suspend fun ServiceHistoryFetchCoroutine(viewModel: EvhcViewModel, value : String , value2 : String) {
    viewModel.loadingState.value = Resource.Loading
    val result = com.bumptech.glide.d.P(FormUrlPairContinuation(value , value2))
    viewModel.loadingState.value = result
    // The repair orders of the range go to the list the history screen observes.
    if (result is Resource.Success) {
        viewModel.estimationEvent.value =
            (result.data as ResponseServiceHistoryDetailsAll).responseServiceHistoryDetailsData?.responseRepairOrderHistoryVOS
    }
}
