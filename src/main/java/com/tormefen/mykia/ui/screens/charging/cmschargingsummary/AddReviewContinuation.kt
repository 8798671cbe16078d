/*
 * Adds a review by posting Resource.Loading to loadingLiveData inside viewModelScope, then
 * replacing it with whatever repository.addReview returns for the request.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import kotlinx.coroutines.launch

fun CmsChargingSummaryViewModel.addReview(request: RequestAddReview) {
    viewModelScope.launch {
        loadingLiveData.value = Resource.Loading
        loadingLiveData.value = repository.addReview(request)
    }
}
