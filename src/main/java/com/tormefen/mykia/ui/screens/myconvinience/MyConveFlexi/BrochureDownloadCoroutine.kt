/*
 * Sets the navigation event to Loading, then to the result of passing a FormUrlTextLambda built
 * from the url and null to d.P.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlTextLambda

internal suspend fun BrochureDownloadCoroutine(viewModel: MyConveFlexiViewModel, url: String) {
    viewModel.navigationEvent.value = Resource.Loading
    viewModel.navigationEvent.value = com.bumptech.glide.d.P(
        FormUrlTextLambda(url, null)
    )
}
