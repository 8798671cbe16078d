/*
 * Marks the view model's error event as loading, then runs a headers-only fetch through a helper
 * and stores the value it returns in that event.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FetchWithHeadersOnlyCoroutine

class FetchThirdEventCoroutine(
    val viewModel: HomeViewModel
) {
  
    suspend operator fun invoke() {
        val mutable = viewModel.errorEvent
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(FetchWithHeadersOnlyCoroutine(null))
        mutable.setValue(result)
    }
}
