/*
 * Fills the view model from stored preferences: a non-empty VIN loads customer details into
 * statusState, then a stored phone number runs a username query whose result lands in
 * userQueryResult.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun loadPreferences(viewModel: DigiConnectFormViewModel) {
    if (SharedPreferenceManager.getStringValue("pref_vin")?.isNotEmpty() == true) {
        SharedPreferenceManager.getStringValue("pref_vin")?.let { vin ->
            viewModel.customerRepository.loadCustomerDetails(vin)
            viewModel.statusState.value = viewModel.customerRepository.customerDetails.value
        }
    }

    SharedPreferenceManager.getStringValue("pref_phone")?.let { phone ->
        viewModel.userQueryResult.value = viewModel.customerRepository.queryNewUserByUsername(phone)
    }
}
