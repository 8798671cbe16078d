/*
 * Fetches the live streams for a request in the view model's scope and publishes the progress
 * through mutableState. The launched Job is returned, so a caller can cancel the fetch.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.ls.RequestGetLsList
import com.tormefen.mykia.data.repository.AppRepository
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/** Live streams of the request: Loading, then the answer, on [LiveStreamingViewModel.state]. */
fun LiveStreamingViewModel.getLsList(requestGetLsList: RequestGetLsList) = viewModelScope.launch {
    // Loading is posted before the call, so observers show progress until the result of apiRequest
    // replaces it.
    mutableState.value = Resource.Loading
    mutableState.value = apiRequest {
        AppRepository().getLsList(header = CommonUtils.header, body = requestGetLsList)
    }
}
