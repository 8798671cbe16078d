/*
 * Sets the view model's cartEvent to Loading, then replaces it with the value
 * com.bumptech.glide.d.P returns when given a SubmitRsaDetailsLambda built from the stored details
 * and null.
 */
package com.tormefen.mykia.ui.screens.rsa

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestRsaDetails
import com.tormefen.mykia.data.repository.SubmitRsaDetailsLambda
import kotlinx.coroutines.CoroutineScope

class RsaDetailsLambda(
    val viewModel: RsaViewModel,
    val details: RequestRsaDetails,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartEvent.value = Resource.Loading
        viewModel.cartEvent.value = com.bumptech.glide.d.P(
            SubmitRsaDetailsLambda(details, null),
        )
    }
}
