package com.tormefen.mykia.ui.screens.faq

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import kotlinx.coroutines.launch

fun FaqViewModel.getFAQFindAllCall(request: RequestFaqFindAll) {
    viewModelScope.launch {
        // Loading comes first. The result lands in the same resultEvent that the per-group call
        // writes.
        resultEvent.value = Resource.Loading
        resultEvent.value = repository.getFAQFindAllCall(request)
    }
}
