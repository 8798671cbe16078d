/*
 * Marks the view model's save event as loading, then passes a header-only fetch to a helper and
 * stores the value it returns in the same holder. It can also be called as a suspend lambda over a
 * coroutine scope, which forwards to the no-argument invoke.
 */
package com.tormefen.mykia.ui.screens.home

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyFetchLambda

class FetchFifthEventCoroutine(
    val viewModel: HomeViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: HomeViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

  
    suspend operator fun invoke() {
        val mutable = viewModel.saveEvent
        mutable.setValue(Resource.Loading)
        val result = com.bumptech.glide.d.P(HeaderOnlyFetchLambda(null))
        mutable.setValue(result)
    }
}
