/*
 * Publishes a FormUrlTextLambda lookup for query on navigationEvent: it is set to Loading first,
 * then to the result.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlTextLambda

suspend fun loadString(viewModel: MyConvePlusViewModel, query: String) {
        viewModel.navigationEvent.value = Resource.Loading
        // The query is passed unchanged, with null as the second argument, and the result
        // overwrites Loading.
        viewModel.navigationEvent.value = d.P(FormUrlTextLambda(query, null))
    }
