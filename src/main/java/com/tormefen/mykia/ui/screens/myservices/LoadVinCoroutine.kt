/*
 * Reads the stored pref_vin string and, when present, loads customer details for it through
 * userRepository, then copies customerDetails into vinDetails; a missing value leaves vinDetails
 * unchanged.
 */
package com.tormefen.mykia.ui.screens.myservices

import com.tormefen.mykia.utils.SharedPreferenceManager

class LoadVinCoroutine(private val viewModelRef: MyServicesViewModel2) {
    suspend operator fun invoke() {
        val pair = SharedPreferenceManager.getStringValue("pref_vin")
        pair?.let {
            viewModelRef.userRepository.loadCustomerDetails(it)
            viewModelRef.vinDetails.value = viewModelRef.userRepository.customerDetails.value
        }
    }
}
