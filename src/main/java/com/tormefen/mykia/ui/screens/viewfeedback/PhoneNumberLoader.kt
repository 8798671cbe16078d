package com.tormefen.mykia.ui.screens.viewfeedback

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SharedPreferenceManager

class PhoneNumberLoader(private val viewModel: ViewFeedbackViewModel) {
    suspend fun load() {
        // Fetches vehicles only when a phone number is stored.
        if (!SharedPreferenceManager.getStringValue("pref_phone").isNullOrEmpty()) {
            // Observers see Loading until fetchAllVehicles returns its result.
            viewModel.submitStatusMutable.value = Resource.Loading
            viewModel.submitStatusMutable.value = viewModel.repository.fetchAllVehicles()
        }
    }
}

/** The vehicles of the stored phone number, onto submitStatus; the name the details screen calls. */
suspend fun ViewFeedbackViewModel.getPhoneNumber() = PhoneNumberLoader(this).load()
