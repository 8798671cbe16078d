/*
 * Publishes Loading on the view model's loadingEvent, waits for the request lambda's outcome, and
 * then publishes that outcome on the same event.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiHeaderLambdaTwo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun LoadResultCoroutine(viewModel: HomeViewModel) {
    viewModel.loadingEvent.value = Resource.Loading
    // Hands the request lambda to d.P together with this coroutine's continuation
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        com.bumptech.glide.d.P(ApiHeaderLambdaTwo(null), continuation)
    }
    // Replaces Loading, so observers receive both values in order.
    viewModel.loadingEvent.value = result
}
