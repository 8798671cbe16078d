/*
 * A suspend function object that deletes the given accessories through the view model's
 * repository. It publishes Loading to loadingState first, then the call's result.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import kotlinx.coroutines.CoroutineScope

class DeleteAccessoriesLambda(
    private val viewModel: ReviewOrderAccessoriesViewModel,
    private val accessories: RequestDeleteAccessories) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Resource.Loading
        // Observers keep seeing Loading until the delete call returns its Resource.
        viewModel.loadingState.value = viewModel.repository.deleteAccessories(accessories)
    }
}
