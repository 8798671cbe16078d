/*
 * Posts Loading on fetchEvent, picks one of two request lambdas by flag (both take flagValue), and
 * posts the chosen lambda's outcome on the same event.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.IntFormUrlAltLambda
import com.tormefen.mykia.data.repository.IntFormUrlLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun LoadWithFlagCoroutine(viewModel: HomeViewModel, flag: Boolean, flagValue: Int) {
    viewModel.fetchEvent.value = Resource.Loading
    // Hands the request lambda to d.P together with this coroutine's continuation
    val result = if (!flag) {
        // With flag false, for example (false, 3), this branch runs and flagValue 3 goes to
        // IntFormUrlLambda.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.bumptech.glide.d.P(IntFormUrlLambda(flagValue, null), continuation)
        }
    } else {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.bumptech.glide.d.P(IntFormUrlAltLambda(flagValue, null), continuation)
        }
    }
    viewModel.fetchEvent.value = result
}
