/*
 * Builds the same IntStringRequestLambda as FetchWithKeyAndFilterLambda, fed a variant id and
 * screen value by getInteriorColors; only the holder written differs, so their results stay apart.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.IntStringRequestLambda

// Fetch with key+filter → confirmEvent
class FetchWithKeyAndFilterOtherLambda(
    private val viewModel: BookMyKiaViewModel,
    private val key: Int,
    private val filter: String
) {
    suspend operator fun invoke() {
        viewModel._confirmEvent.value = Resource.Loading
        viewModel._confirmEvent.value = com.bumptech.glide.d.P(IntStringRequestLambda(key, filter, null))
    }
}
