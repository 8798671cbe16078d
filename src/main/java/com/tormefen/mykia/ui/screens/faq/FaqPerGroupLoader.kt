/*
 * Loads the FAQs for one group through the tertiary repository, writing Loading and then the
 * result into resultEvent. The find-all loader sets that same field, so whichever of the two calls
 * writes last decides its value.
 */
package com.tormefen.mykia.ui.screens.faq

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqforEachGroup
import com.tormefen.mykia.data.network.model.response.getFAQ2.ResponseGetFaqList
import kotlinx.coroutines.launch

fun FaqViewModel.loadFaqPerGroup(getFaqForEachGroupCall: RequestFaqforEachGroup){
    viewModelScope.launch {
        resultEvent.value = Resource.Loading
        @Suppress("UNCHECKED_CAST")
        resultEvent.value = tertiaryRepository.getFAQForEachGroupCall(getFaqForEachGroupCall) as Resource<ResponseGetFaqList>
    }
}
