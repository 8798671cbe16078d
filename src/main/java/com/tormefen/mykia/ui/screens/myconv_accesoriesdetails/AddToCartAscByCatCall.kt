/*
 * Sets the view model's dataState to Resource.Loading, then to whatever AddToCartAscByCatLambda
 * returns for the request, so observers see the loading state before the outcome.
 */
package com.tormefen.mykia.ui.screens.myconv_accesoriesdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat

class AddToCartAscByCatCall(
    private val viewModel: CovAccessoriesDetailsViewModel,
    private val request: RequestAddToCartAscByCat
) {

    suspend operator fun invoke() {
        viewModel.dataState.value = Resource.Loading
        viewModel.dataState.value = com.tormefen.mykia.data.repository.AddToCartAscByCatLambda(request)

    }
}
