/*
 * Fills the thank-you view model with the user's record and, being a suspend function type, can be
 * handed straight to a coroutine launcher. A stored VIN picks the path: with none, the phone
 * number is queried into statusData; otherwise details are loaded by VIN into submitData.
 */
package com.tormefen.mykia.ui.screens.thankyou

import com.tormefen.mykia.utils.SharedPreferenceManager

class ThankYouUserLoader(
    private val viewModel: ThankYouViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /** Loads the user's details by VIN when one is stored, otherwise by phone number. */
    suspend fun load() {
        if (SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            SharedPreferenceManager.getStringValue("pref_phone")?.let {
                viewModel.statusData.value = viewModel.repository.queryNewUserByUsername(it)
            }
        } else {
            SharedPreferenceManager.getStringValue("pref_vin")?.let {
                viewModel.repository.loadCustomerDetails(it)
                // Read after loadCustomerDetails returns, so it holds whatever that call stored.
                viewModel.submitData.value = viewModel.repository.customerDetails.value
            }
        }
    }
}
