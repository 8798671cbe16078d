/*
 * Marks the view model's owner holder as loading, then runs a form-encoded, no-argument fetch
 * through a helper and stores its returned value there.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlNoArgLambda

class FetchOwnerResourceCoroutine(
    val viewModel: HomeViewModel
) {
 
    suspend operator fun invoke() {
        val mutable = viewModel.ownerMutable
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(FormUrlNoArgLambda(null))
        mutable.setValue(result)
    }
}
