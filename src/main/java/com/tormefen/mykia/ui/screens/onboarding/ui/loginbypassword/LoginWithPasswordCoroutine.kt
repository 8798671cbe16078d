/*
 * Sends a password login request and publishes its progress and result to the view model's
 * loginSuccess LiveData.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestLoginWithPassword
import com.tormefen.mykia.utils.SharedPreferenceManager

class LoginWithPasswordCoroutine(
    private val phone: String, private val password: String,
    private val viewModel: LoginByPasswordViewModel
) {
    /**
     * Sets LiveData.value directly, so it must run on the main thread; Loading is published first,
     * then the repository result.
     */
    suspend fun login() {
        val request = RequestLoginWithPassword(
            phone, password, "MYKIA", 1, SharedPreferenceManager.getStringValue(
                "pref_firebase_token"), "Y"
        )
        viewModel.loginSuccess.value = Resource.Loading
        viewModel.loginSuccess.value = viewModel.authRepository.loginWithPassword(request)
    }
}
