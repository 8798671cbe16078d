package com.tormefen.mykia.ui.screens.faq

import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that loads every FAQ; Loading, then the result, land in resultEvent. */
class FaqAllLoader(
    private val viewModel: FaqViewModel,
    private val request: RequestFaqFindAll,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getFAQFindAllCall(request)
    }
}
