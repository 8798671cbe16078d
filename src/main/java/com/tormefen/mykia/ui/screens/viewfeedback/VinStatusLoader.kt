package com.tormefen.mykia.ui.screens.viewfeedback

import com.tormefen.mykia.utils.SharedPreferenceManager

class VinStatusLoader(private val viewModel: ViewFeedbackViewModel) {
    suspend fun load() {
        // Runs only when a VIN is stored, so an empty value never reaches the repository.
        if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            SharedPreferenceManager.getStringValue("pref_vin")?.let {
                viewModel.repository.loadCustomerDetails(it)
                // Copied after loadCustomerDetails returns.
                viewModel.complaintDetailsMutable.value = viewModel.repository.customerDetails.value
            }
        }
    }
}

/** Customer details for the stored VIN, onto complaintDetails; the name the details screen calls. */
suspend fun ViewFeedbackViewModel.getCustomerDetails() = VinStatusLoader(this).load()
