/*
 * Sets the view model's loadingState to Resource.Loading, then to whatever
 * repository.addAccessories returns for this request, so observers see the loading state before
 * the result.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories

class AddAccessoriesCall(
    private val viewModel: CovAccessoriesDetailsViewModel,
    private val accessories: RequestAddAccessories
) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = Resource.Loading
        viewModel.loadingState.value = viewModel.repository.addAccessories(accessories)

    }
}
