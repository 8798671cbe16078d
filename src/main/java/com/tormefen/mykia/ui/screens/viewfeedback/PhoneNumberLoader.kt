package com.tormefen.mykia.ui.screens.viewfeedback

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SharedPreferenceManager

class PhoneNumberLoader(private val viewModel: ViewFeedbackViewModel) {
    suspend fun load() {
        // Fetches the user's details only when a phone number is stored.
        if (!SharedPreferenceManager.getStringValue("pref_phone").isNullOrEmpty()) {
            // Observers see Loading until the signed-in user's details arrive.
            viewModel.submitStatusMutable.value = Resource.Loading
            viewModel.submitStatusMutable.value = com.bumptech.glide.d.P(com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda())
        }
    }
}

/** The details of the user of the stored phone number, onto submitStatus; the name the details screen calls. */
suspend fun ViewFeedbackViewModel.getPhoneNumber() = PhoneNumberLoader(this).load()
