/*
 * Sets tipLiveData to Loading, then stores the value P returns for EmptyStringFormUrlLambda(null).
 * P suspends between the two writes, so observers see Loading for the whole call.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetTipList
import com.tormefen.mykia.data.repository.EmptyStringFormUrlLambda

suspend fun ExistingUserViewModel.loadTipListCoroutine(requestGetTipList: RequestGetTipList) {
    tipLiveData.value = Resource.Loading
    requestGetTipList.title
    requestGetTipList.dataPerPage
    requestGetTipList.currentPage
    requestGetTipList.sortDirection
    requestGetTipList.sortOn
    val result = com.bumptech.glide.d.P(
        EmptyStringFormUrlLambda(null)
    )
    tipLiveData.value = result
}
