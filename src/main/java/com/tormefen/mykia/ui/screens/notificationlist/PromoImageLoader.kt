package com.tormefen.mykia.ui.screens.notificationlist

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlTextLambda
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserViewModel

/** Downloads the promo image stored at [path] into messageLive: Loading first, then the result. */
suspend fun ExistingUserViewModel.fetchImageFromURL(path: String) {
    messageLive.value = Resource.Loading
    messageLive.value = com.bumptech.glide.d.P(FormUrlTextLambda(path, null))
}
