/*
 * Saves the given items as VIN details through userRepository, then copies the repository's
 * vehicleList value into addressData.
 */
package com.tormefen.mykia.ui.screens.customerprofile

 class SaveListAndRefreshAddresses(
    private val viewModel: CustomerProfileViewModel,
    private val items: List<Any?>
) {
    suspend fun run() {
        viewModel.userRepository.saveAllVinDetails(items as List<com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails>)
        // The list is read only after the save has returned.
        val updatedList = viewModel.userRepository.vehicleList.value
        viewModel.addressData.value = updatedList
    }
}
