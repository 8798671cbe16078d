package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.utils.SharedPreferenceManager

/** Load mobile feedback from user repository */
internal suspend fun FeedbackViewModel.loadPhone() {
    // Check if mobile number is stored in shared preferences
    if (!SharedPreferenceManager.getStringValue("pref_phone").isNullOrEmpty()) {
        // Set loading state
        summaryData.value = Resource.Loading
        // Fetch mobile feedback from user repository
        summaryData.value = (repository.fetchAllVehicles())
    }
}
