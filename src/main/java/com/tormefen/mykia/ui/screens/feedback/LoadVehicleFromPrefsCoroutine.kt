package com.tormefen.mykia.ui.screens.feedback

import com.tormefen.mykia.utils.SharedPreferenceManager

/** Load vehicle data from shared preferences */
internal suspend fun FeedbackViewModel.loadVehicleFromPrefs() {
    // Check if VIN is stored in shared preferences
    if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
        // The VIN is read again here; the check above already skips a missing or empty value.
        SharedPreferenceManager.getStringValue("pref_vin")?.let {
            // Load details for the stored VIN
            repository.loadCustomerDetails(it)
            // Update local LiveData with repository data
            statusData.value = repository.customerDetails.value
        }
    }
}
