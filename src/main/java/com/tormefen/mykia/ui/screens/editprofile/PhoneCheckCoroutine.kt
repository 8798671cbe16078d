package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SharedPreferenceManager

class PhoneCheckCoroutine(
    private val viewModel: EditProfileFormViewModel
) {
    suspend fun load() {
        // Vehicles are fetched only when a non-empty "pref_phone" is stored.
        if (SharedPreferenceManager.getStringValue("pref_phone")?.isNotEmpty() == true) {
            viewModel.navigateEvent.value = Resource.Loading
            viewModel.navigateEvent.value = viewModel.userRepository.fetchAllVehicles()
        }
    }
}
