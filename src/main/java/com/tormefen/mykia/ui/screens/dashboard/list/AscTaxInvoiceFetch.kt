/*
 * Fetches a tax invoice for the dashboard view model and reports it on navigateDetailsEvent. The
 * event is set to Resource.Loading, then overwritten with what com.bumptech.glide.d.P returns for
 * an AscTaxInvoiceCall built from the request. AscTaxInvoiceFetch wraps that suspend extension as
 * a coroutine body, so a launch can run it with the view model and request it captured.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice
import com.tormefen.mykia.data.repository.AscTaxInvoiceCall

internal suspend fun DashboardViewModel.ascTaxInvoiceFetch(requestAscTaxInvoice: RequestAscTaxInvoice) {
    navigateDetailsEvent.value = Resource.Loading
    // The event keeps Resource.Loading for as long as this call is suspended.
    val response = com.bumptech.glide.d.P(AscTaxInvoiceCall(requestAscTaxInvoice, null))
    navigateDetailsEvent.value = response
}

/** Runs the tax-invoice download as a coroutine body, in the form the view model launches it. */
class AscTaxInvoiceFetch(
    private val viewModel: DashboardViewModel,
    private val request: RequestAscTaxInvoice,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.ascTaxInvoiceFetch(request)
    }
}
