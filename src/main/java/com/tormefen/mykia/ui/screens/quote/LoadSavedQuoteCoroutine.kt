package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun GetQuoteViewModel.loadSavedQuoteCoroutine() {
    // Check if VIN is available in the preferences
    val key = "pref_vin"
    val vinFromPreferences = SharedPreferenceManager.getStringValue(key)
    // A null or empty VIN skips the customer lookup. The phone lookup below runs whenever the
    // phone value is non-null, even if it is empty.
    if (!vinFromPreferences.isNullOrEmpty()) {
        // If VIN is available, fetch customer details using it
        SharedPreferenceManager.getStringValue(key)
            ?.let {
                quoteRepository.loadCustomerDetails(it)
                // zipCode takes the repository's customerDetails after the load finishes.
                zipCode.value = quoteRepository.customerDetails.value
            }
    }

    // Get the phone number from the preferences
    val phoneNumber = SharedPreferenceManager.getStringValue("pref_phone")
    phoneNumber?.let {
        // If the phone number is available, query the repository with it
        cityName.value = quoteRepository.queryNewUserByUsername(it)
    }
}
