/*
 * Sets eventLiveData to Loading, then to the value P returns for a HeaderOnlyRequest built with
 * null.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyRequest

suspend fun ExistingUserViewModel.loadEventCoroutine() {
    eventLiveData.value = Resource.Loading

    val result = com.bumptech.glide.d.P(HeaderOnlyRequest(null))
    eventLiveData.value = result
}
