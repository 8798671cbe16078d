/*
 * Sets listLiveData to Loading, then replaces it with the value P returns for
 * HeaderOnlyLambda(null).
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyLambda

suspend fun ExistingUserViewModel.loadListCoroutine() {
    listLiveData.value = Resource.Loading
    val result = com.bumptech.glide.d.P(HeaderOnlyLambda(null))
    listLiveData.value = result
}
