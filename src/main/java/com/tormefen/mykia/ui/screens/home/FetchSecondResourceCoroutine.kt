/*
 * Marks the view model's payments holder as loading, then runs a form-encoded fetch through a
 * helper and stores the value it returns there.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormEncodedFetchLambda

class FetchSecondResourceCoroutine(
    val viewModel: HomeViewModel
) {
  
    suspend operator fun invoke() {
        val mutable = viewModel.paymentsMutable
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(FormEncodedFetchLambda(null))
        mutable.setValue(result)
    }
}
