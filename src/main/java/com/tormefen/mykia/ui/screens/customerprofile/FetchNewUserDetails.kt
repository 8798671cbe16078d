package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda

/** Fetches the signed-in customer's details into profileUpdates: Loading first, then the result. */
suspend fun CustomerProfileViewModel.fetchNewUserDetails() {
    profileUpdates.value = Resource.Loading
    profileUpdates.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
}
