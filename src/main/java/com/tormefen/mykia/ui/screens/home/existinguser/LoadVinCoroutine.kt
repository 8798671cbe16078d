/*
 * If pref_vin is stored, loads customer details for it and then copies repository.customerDetails
 * into customerDetailsLiveData; otherwise it does nothing.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun ExistingUserViewModel.loadVinCoroutine() {
    SharedPreferenceManager.getStringValue("pref_vin")?.let {
        repository.loadCustomerDetails(it)
        customerDetailsLiveData.value = repository.customerDetails.value
    }
}
