/*
 * Reached through the fetch extension; the scope-taking invoke ignores its scope and defers to the
 * no-argument invoke, so both paths run the same two writes.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource

// Fetch without arguments → errorEvent
class FetchWithoutArgsLambda(
    private val viewModel: BookMyKiaViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Also launched as the coroutine body itself.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel._errorEvent.value = Resource.Loading
        // Stores loadAll's result as returned.
        viewModel._errorEvent.value = viewModel.dealerRepository.loadAll()
    }
}
