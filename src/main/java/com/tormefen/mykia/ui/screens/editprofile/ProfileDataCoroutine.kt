package com.tormefen.mykia.ui.screens.editprofile

import com.tormefen.mykia.data.network.model.Resource

class ProfileDataCoroutine(
    private val code: String,
    private val viewModel: EditProfileFormViewModel
) {
    /**
     * Each known code has its own state, which is set to Loading and then to the fetchByName
     * result. Any other code changes nothing.
     */
    suspend fun load() {
        if (code == "DC00010") {
            viewModel.statusState.value = Resource.Loading
            viewModel.statusState.value = viewModel.userRepository.fetchByName(code)
        } else if (code == "DC00033") {
            viewModel.emailState.value = Resource.Loading
            viewModel.emailState.value = viewModel.userRepository.fetchByName(code)
        } else if (code == "DC00092") {
            viewModel.addressState.value = Resource.Loading
            viewModel.addressState.value = viewModel.userRepository.fetchByName(code)

        } else if (code == "DSZ0002") {
            viewModel.phoneState.value = Resource.Loading
            viewModel.phoneState.value = viewModel.userRepository.fetchByName(code)
        }
    }
}
