package com.tormefen.mykia.ui.screens.testdrive

import com.tormefen.mykia.utils.SharedPreferenceManager

// Loads the customer details for the stored VIN and the user for the stored phone number.
internal suspend fun loadUserPreferences(viewModel: BookTestDriveViewModel) {
    val vinData = SharedPreferenceManager.getStringValue("pref_vin")
    // Customer details load only when a non-empty VIN is stored.
    if (vinData != null && vinData.isNotEmpty()) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let {
            viewModel.userRepository.loadCustomerDetails(it)
            viewModel.stateList.value = viewModel.userRepository.customerDetails.value
        }
    }

    // This runs for any stored phone number, even an empty one, whether or not a VIN was found.
    SharedPreferenceManager.getStringValue("pref_phone")?.let {
        val result = viewModel.userRepository.queryNewUserByUsername(it)
        viewModel.modelList.value = result
    }
}
