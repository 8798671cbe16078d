package com.tormefen.mykia.ui.screens.faq

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that loads every FAQ: Loading first, then the result, in resultEvent. */
class FaqAllLoader(
    private val viewModel: FaqViewModel,
    private val request: RequestFaqFindAll,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultEvent.value = Resource.Loading
        viewModel.resultEvent.value = viewModel.primaryRepository.getFAQFindAllCall(request)
    }
}
