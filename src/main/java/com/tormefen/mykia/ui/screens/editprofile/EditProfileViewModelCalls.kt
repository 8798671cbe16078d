package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.request.RequestEditProfile

// The contact-profile screen's suspend calls on its (Java) view model.

/** Loads the user details for the stored phone into saveEvent, Loading first. */
suspend fun EditProfileViewModel.loadNewUserDetails() = StoredPhoneLoader(this).load()

/** Sends the edited profile and gives back the server's answer. */
suspend fun EditProfileViewModel.submitProfile(request: RequestEditProfile) = userRepository.editProfile(request)
