/*
 * Takes no input; each run fills the view model's states holder with Loading, which the
 * HeaderOnlyTCall result then replaces.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyTCall

class FetchDefaultAltLambda(
    private val viewModel: BookMyKiaViewModel
) {
    suspend operator fun invoke() {
        viewModel._statesData.value = Resource.Loading
        viewModel._statesData.value = com.bumptech.glide.d.P(HeaderOnlyTCall(null))
    }
}
