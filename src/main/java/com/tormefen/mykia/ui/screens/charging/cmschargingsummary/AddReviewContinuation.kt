package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.launch

/**
 * Posts Loading, then the addReview result, to loadingLiveData. The work is cancelled when the
 * ViewModel is cleared.
 */
fun CmsChargingSummaryViewModel.addReview(session_id: String, locationId: String) {
    viewModelScope.launch {
        loadingLiveData.value = Resource.Loading
        loadingLiveData.value = repository.addReview(session_id, locationId)
    }
}
