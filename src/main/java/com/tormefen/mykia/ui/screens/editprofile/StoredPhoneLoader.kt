package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.data.network.model.request.RequestEditProfile

class StoredPhoneLoader(private val viewModel: EditProfileViewModel) {

    suspend fun load() {
        val phoneNo = SharedPreferenceManager.getStringValue("pref_phone")
        // A missing or empty stored phone skips the fetch and leaves saveEvent unchanged.
        if (phoneNo?.isNotEmpty() == true)
        {
            viewModel.saveEvent.value = Resource.Loading
            viewModel.saveEvent.value = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
        }
    }
}

// The contact-profile screen's suspend calls on its (Java) view model.

/** Loads the user details for the stored phone into saveEvent, Loading first. */
suspend fun EditProfileViewModel.loadNewUserDetails() = StoredPhoneLoader(this).load()

/** Sends the edited profile; Loading and then the answer go to nameState. */
suspend fun EditProfileViewModel.submitProfile(request: RequestEditProfile) = EditProfileSubmitter(this, request).submit()
