/*
 * With a non-empty stored VIN, loads customer details by it and publishes the repository's
 * customerDetails value to interiorColorOptions. Otherwise it looks up a new user by the stored
 * phone into cityOptions. With neither stored, nothing is published.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun CheckPriceViewModel.loadStoredVin() {
    if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
        val vinLength = SharedPreferenceManager.getStringValue("pref_vin")
        vinLength?.let {
            priceRepository.loadCustomerDetails(it)
            interiorColorOptions.value = priceRepository.customerDetails.value
        }
    } else {
        SharedPreferenceManager.getStringValue("pref_phone")?.let {
            this.cityOptions.value = priceRepository.queryNewUserByUsername(it)
        }
    }
}
