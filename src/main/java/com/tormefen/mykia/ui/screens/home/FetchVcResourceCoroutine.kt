/*
 * Marks the view model's profile holder as loading, then runs a form-encoded fetch carrying the
 * given request type through a helper and stores the returned value there.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlIntLambda

class FetchVcResourceCoroutine(
    val viewModel: HomeViewModel,
    val requestType: Int
) {

    suspend operator fun invoke() {
        val mutable = viewModel.profileMutable
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(
            FormUrlIntLambda(
                requestType,
                null
            )
        )
        mutable.setValue(result)
    }
}
