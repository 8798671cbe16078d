package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks for a payment order id for a wallet top-up; the answer goes to orderIdEventView. */
class OrderIdLookupCoroutine(
    private val viewModel: CmsDetailsViewModel,
    private val request: RequestOrderId,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lookupOrderId(request)
    }
}
