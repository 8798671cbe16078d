package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEditProfile

/**
 * Sends a profile edit from the interests screen: isLoading is true while it runs, then
 * updateResult becomes true on success, or errorMessage holds the failure's text.
 */
class UpdateProfileAction(
    private val viewModel: CustomerProfileViewModel,
    private val request: RequestEditProfile
) {
    suspend fun load() {
        viewModel.isLoading.value = true
        val result = viewModel.accountRepository.editProfile(request)
        viewModel.isLoading.value = false
        if (result is Resource.Success<*>) {
            viewModel.updateResult.value = true
        } else {
            viewModel.errorMessage.value = (result as? Resource.Error)?.errorMessage ?: result.toString()
        }
    }
}
