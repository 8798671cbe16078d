/*
 * Runs the find-all FAQ request in viewModelScope. It sets resultEvent to Loading first, then to
 * the primary repository's result cast to the FAQ list type.
 */
package com.tormefen.mykia.ui.screens.faq

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import com.tormefen.mykia.data.network.model.response.getFAQ2.ResponseGetFaqList
import kotlinx.coroutines.launch

fun FaqViewModel.getFAQFindAllCall(request: RequestFaqFindAll) {
    viewModelScope.launch {
        resultEvent.value = Resource.Loading
        // The cast is unchecked because generics are erased at runtime, so a payload of another
        // type passes here and fails only where an observer reads it as ResponseGetFaqList.
        @Suppress("UNCHECKED_CAST")
        resultEvent.value = primaryRepository.getFAQFindAllCall(request) as Resource<ResponseGetFaqList>
    }
}
