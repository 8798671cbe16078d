/*
 * Publishes the progress and then the result of a Ppm list request on the view model's errorState.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.repository.PpmListRequest

suspend fun loadPpmList(viewModel: MyConvePlusViewModel, ppmRequest: RequestPpmList) {
        // This must come before the suspending call, so observers see Loading while the request
        // runs.
        viewModel.errorState.value = Resource.Loading
        viewModel.errorState.value = d.P(PpmListRequest(ppmRequest, null))
    }
