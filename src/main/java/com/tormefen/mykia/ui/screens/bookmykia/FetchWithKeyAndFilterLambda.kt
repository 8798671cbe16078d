/*
 * getExteriorColors passes a variant id as key and a screen value as filter; both go unchanged
 * into IntStringRequestLambda.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.IntStringRequestLambda

// Fetch with key+filter → dialogEvent
class FetchWithKeyAndFilterLambda(
    private val viewModel: BookMyKiaViewModel,
    private val key: Int,
    private val filter: String
) {
    suspend operator fun invoke() {
        // Loading stands until the request's result overwrites it.
        viewModel._dialogEvent.value = Resource.Loading
        viewModel._dialogEvent.value = com.bumptech.glide.d.P(IntStringRequestLambda(key, filter, null))
    }
}
