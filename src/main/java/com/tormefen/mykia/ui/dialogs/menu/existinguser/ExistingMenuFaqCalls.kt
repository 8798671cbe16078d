package com.tormefen.mykia.ui.dialogs.menu.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import com.tormefen.mykia.ui.screens.faq.FaqViewModel
import com.tormefen.mykia.utils.SingleLiveEvent

/**
 * The FAQ group-names result, under the name the menu dialog observes: the same event the FAQ
 * screen observes for its group names (errorEvent / errorEventAlias).
 */
val FaqViewModel.errorState: SingleLiveEvent<Resource<ResponseFaqGroupnames>>
    get() = errorEvent

/** Posts Loading, then the group-names result, to [errorState]. */
@Suppress("UNCHECKED_CAST")
suspend fun FaqViewModel.fetchFaqGroupNames(request: RequestFaqGroupNames) {
    errorEvent.value = Resource.Loading
    errorEvent.value = secondaryRepository.getFAQNamesCall(request) as Resource<ResponseFaqGroupnames>
}
