/*
 * Copies the repository's vinDetails into detailsData, reading the value only after
 * loadAllVinDetails has returned.
 */
package com.tormefen.mykia.ui.screens.customerprofile

 class RefreshDetailsData(
    private val viewModel: CustomerProfileViewModel
) {
    suspend fun run() {
        viewModel.userRepository.loadAllVinDetails()
        val allVehicles = viewModel.userRepository.vinDetails.value
        viewModel.detailsData.value = allVehicles
    }
}
