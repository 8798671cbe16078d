package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.UserRepository
import com.tormefen.mykia.utils.SharedPreferenceManager

class StoredPhoneLoader(private val viewModel: EditProfileViewModel) {

    suspend fun load() {
        val phoneNo = SharedPreferenceManager.getStringValue("pref_phone")
        // A missing or empty stored phone skips the fetch and leaves saveEvent unchanged.
        if (phoneNo?.isNotEmpty() == true)
        {
            viewModel.saveEvent.value = Resource.Loading
            viewModel.saveEvent.value = UserRepository.fetchAllVehicles()
        }
    }
}
