/*
 * Suspends until the view model's repository has saved the customer details captured at
 * construction.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails

internal class SaveCustomerDetailsLambda(val viewModel: ExistingUserViewModel, val custDetails: DataGetCustomerDetails) {
    suspend operator fun invoke() {
        this.viewModel.repository.saveCustomerDetails(this.custDetails)
    }
}
