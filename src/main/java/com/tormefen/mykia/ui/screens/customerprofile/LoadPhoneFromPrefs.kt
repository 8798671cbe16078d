/*
 * Reads the stored phone from SharedPreferenceManager and, only when one exists, drives
 * updateResult through Loading and then the value d.P returns for defaultHeaderOnlyLambda().
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda
import com.tormefen.mykia.utils.SharedPreferenceManager

 class LoadPhoneFromPrefs(
    private val viewModel: CustomerProfileViewModel
) {
    suspend fun run() {
        val phone = SharedPreferenceManager.getStringValue("pref_phone")
        // A null or empty phone skips the whole step, leaving updateResult as it was.
        if (!phone.isNullOrEmpty()) {
            viewModel.updateResult.value = Resource.Loading
            val result = com.bumptech.glide.d.P(defaultHeaderOnlyLambda())
            viewModel.updateResult.value = result
        }
    }
}
