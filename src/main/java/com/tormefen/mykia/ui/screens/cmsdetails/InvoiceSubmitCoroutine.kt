package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Asks for the invoice of a finished charging session; the answer goes to invoiceEvent. */
class InvoiceSubmitCoroutine(
    private val viewModel: CmsDetailsViewModel,
    private val request: RequestCmsInvoice,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitInvoice(request)
    }
}
