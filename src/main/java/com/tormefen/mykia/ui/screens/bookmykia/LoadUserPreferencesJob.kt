/*
 * Fills two fields from stored preferences. A non-empty VIN loads customer details into the cities
 * data, and any stored phone, empty or not, fills the city data from the user lookup.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.utils.SharedPreferenceManager

internal suspend fun BookMyKiaViewModel.loadUserPreferences() {
    if (!SharedPreferenceManager.getStringValue("pref_vin")
            .isNullOrEmpty()
    ) {
        SharedPreferenceManager.getStringValue("pref_vin")
            ?.let {
                userRepository.loadCustomerDetails(it)
                _citiesData.value = userRepository.customerDetails.value
            }
    }
    SharedPreferenceManager.getStringValue("pref_phone")?.let {
        _cityData.value =
            userRepository.queryNewUserByUsername(it)
    }
}
