package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.utils.SharedPreferenceManager

suspend fun ExistingUserViewModel.loadPhoneCoroutine() {
    // When no phone is stored, nothing is posted and phoneLiveData keeps its previous value.
    if (SharedPreferenceManager.getStringValue("pref_phone").isNullOrEmpty()) {
        return
    } else {
        val phone = SharedPreferenceManager.getStringValue("pref_phone")
        if (phone != null) {
            // Fetch the user for the stored phone number and update phoneLiveData.
            phoneLiveData.value = repository.queryNewUserByUsername(
                phone
            )
        }
    }
}
