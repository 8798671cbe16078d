/*
 * Marks the view model's summary holder as loading, then passes a header-based API call to a
 * helper and stores the returned value there.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiCallWithHeaderOne

class FetchFourthResourceCoroutine(
    val viewModel: HomeViewModel
) {
  
    suspend operator fun invoke() {
        val mutable = viewModel.summaryMutable
        // Loading is set before the suspending call so observers see progress while it runs.
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(ApiCallWithHeaderOne(null))
        mutable.setValue(result)
    }
}
