/*
 * Submits an edited profile and reports on the view model's nameState: Loading is set before the
 * suspending call, then replaced by that call's result.
 */
package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.repository.EditProfileCall

class EditProfileSubmitter(private val viewModel: EditProfileViewModel,
               private val profile: RequestEditProfile) {

    suspend fun submit() {
        viewModel.nameState.value = Resource.Loading
        viewModel.nameState.value = com.bumptech.glide.d.P(EditProfileCall(profile, null))
    }
}
