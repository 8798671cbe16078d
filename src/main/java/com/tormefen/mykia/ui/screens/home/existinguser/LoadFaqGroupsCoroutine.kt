/*
 * Sets faqLiveData to Loading, then runs P on a FaqGroupNamesCall that wraps the given request
 * with null as its second argument, and stores the returned value.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.repository.FaqGroupNamesCall

suspend fun ExistingUserViewModel.loadFaqGroupsCoroutine(requestFaqGroupNames: RequestFaqGroupNames) {
    faqLiveData.value = Resource.Loading
    val result = com.bumptech.glide.d.P(FaqGroupNamesCall(requestFaqGroupNames, null))
    faqLiveData.value = result
}
