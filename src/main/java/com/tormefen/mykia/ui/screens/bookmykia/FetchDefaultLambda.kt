/*
 * Called by fetchExchangeMakes with no input; sets the view model's models holder to Loading, then
 * to the HeaderContinuation result.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderContinuation

class FetchDefaultLambda(
    private val viewModel: BookMyKiaViewModel
) {
    suspend operator fun invoke() {
        viewModel._modelsData.value = Resource.Loading
        viewModel._modelsData.value = com.bumptech.glide.d.P(HeaderContinuation(null))
    }
}
