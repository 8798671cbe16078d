/*
 * Loads customer details for the VIN saved under "pref_vin" and copies the repository's result
 * into the view model. Nothing happens when no VIN is stored.
 */
package com.tormefen.mykia.ui.screens.mykia

import com.tormefen.mykia.utils.SharedPreferenceManager

internal suspend fun loadVin(
    viewModel: MykiaViewModel
) {
    if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
        SharedPreferenceManager.getStringValue("pref_vin")
            ?.let {
                viewModel.repository.loadCustomerDetails(it)
                viewModel.customerDetails.value = viewModel.repository.customerDetails.value
            }
    }
}
