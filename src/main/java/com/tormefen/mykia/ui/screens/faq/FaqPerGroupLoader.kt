package com.tormefen.mykia.ui.screens.faq

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqforEachGroup
import kotlinx.coroutines.launch

fun FaqViewModel.loadFaqPerGroup(getFaqForEachGroupCall: RequestFaqforEachGroup){
    viewModelScope.launch {
        // Loading is set first so observers show progress. This shares resultEvent with the
        // find-all call, so the later result overwrites the earlier one.
        resultEvent.value = Resource.Loading
        resultEvent.value = tertiaryRepository.getFAQForEachGroupCall(getFaqForEachGroupCall)
    }
}
