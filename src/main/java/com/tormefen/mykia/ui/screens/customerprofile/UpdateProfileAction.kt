/*
 * Sets viewModel.statusData to Loading, then replaces it with the value com.bumptech.glide.d.P
 * returns for an EditProfileCall built from the request.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.repository.EditProfileCall

suspend fun updateProfileAction(viewModel: CustomerProfileViewModel, request: RequestEditProfile) {
    // Observers of statusData see Loading before the second assignment stores the outcome.
    viewModel.statusData.value = Resource.Loading
    viewModel.statusData.value = com.bumptech.glide.d.P(EditProfileCall(request, null))
}
