package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Loads the details for the stored VIN and posts them to the VIN live data
 */
class VinLoadCoroutine(private val viewModel: DealerLocatorViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            val key = "pref_vin"
            val vin =  SharedPreferenceManager.getStringValue(key)
            // Without a stored VIN nothing is posted.
            vin?.let{
                // Must run before the read below, which takes customerDetails as it stands once
                // this returns.
                userRepository.loadCustomerDetails(it)
                vinLiveData.value = userRepository.customerDetails.value
            }
        }
    }
}
