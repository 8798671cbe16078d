package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Looks up the user for the stored phone number and posts the result to the phone live data
 */
class PhoneLoadCoroutine(private val viewModel: DealerLocatorViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            val key = "pref_phone"
            val phone =  SharedPreferenceManager.getStringValue(key)
            // With no stored phone nothing is posted, so phoneLiveData keeps its previous value.
            phone?.let{
                phoneLiveData.value = userRepository.queryNewUserByUsername(it)
            }
        }
    }
}
