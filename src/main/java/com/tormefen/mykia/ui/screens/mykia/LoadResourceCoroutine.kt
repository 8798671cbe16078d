package com.tormefen.mykia.ui.screens.mykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyCall

/**
 * Call this from a coroutine. _eventChannel ends up holding the call's result, not Loading.
 */
internal suspend fun loadResource(
    viewModel: MykiaViewModel
) {
    // Show the loading state, then publish the call's result
    viewModel._eventChannel.value = Resource.Loading
    viewModel._eventChannel.value = com.bumptech.glide.d.P(HeaderOnlyCall(null))

}
