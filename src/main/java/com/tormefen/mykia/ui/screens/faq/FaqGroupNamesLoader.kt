/*
 * Runs the group-names request in viewModelScope. It sets errorEvent to Loading, then to the
 * secondary repository's result cast to the group-names response type.
 */
package com.tormefen.mykia.ui.screens.faq

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import kotlinx.coroutines.launch

fun FaqViewModel.getFAQNamesCall(request: RequestFaqGroupNames) {
    viewModelScope.launch {
        errorEvent.value = Resource.Loading
        // Unchecked like the find-all cast, so a payload of another type is not caught here.
        @Suppress("UNCHECKED_CAST")
        errorEvent.value = secondaryRepository.getFAQNamesCall(request) as Resource<ResponseFaqGroupnames>
    }
}
