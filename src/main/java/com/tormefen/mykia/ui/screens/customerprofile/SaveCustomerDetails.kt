/*
 * Hands the given customer details to userRepository.saveCustomerDetails and suspends until that
 * call returns; no view-model field is updated.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails

 class SaveCustomerDetails(
    private val viewModel: CustomerProfileViewModel,
    private val details: DataGetCustomerDetails
) {
    suspend fun run() {
        viewModel.userRepository.saveCustomerDetails(details)
    }
}
