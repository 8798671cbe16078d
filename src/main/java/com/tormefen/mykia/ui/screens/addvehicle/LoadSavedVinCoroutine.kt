package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.utils.SharedPreferenceManager

// Loads customer details for the saved VIN, if one is stored.
suspend fun AddVehicleViewModel.loadSavedVinCoroutine()  {
    val vinNumber = SharedPreferenceManager.getStringValue("pref_vin")
    // With no stored VIN, or an empty one, nothing is loaded and progressData is left as it was.
    if (!vinNumber.isNullOrEmpty()) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let { vin ->
            userRepository.loadCustomerDetails(vin)
            // Publishes whatever customerDetails holds once loading returns.
            progressData.value = userRepository.customerDetails.value
        }
    }
}
