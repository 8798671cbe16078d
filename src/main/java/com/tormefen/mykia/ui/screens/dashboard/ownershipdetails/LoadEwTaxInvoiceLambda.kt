package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.repository.EwTaxInvoiceCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Publishes a loading state, then the result of the download call
suspend fun loadEwTaxInvoice(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestEwTaxInvoice) {
    // loadEwTaxInvoiceFallback also writes mutableNavigation, so whichever call finishes last
    // decides what observers see.
    viewModel.mutableNavigation.value = Resource.Loading
    viewModel.mutableNavigation.value = com.bumptech.glide.d.P(EwTaxInvoiceCoroutine(invoice, null))
}

/** The EW tax invoice download the details screen starts; the result arrives on navigation. */
fun DashboardOwnershipDetailsViewModel.getEwTaxInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch { loadEwTaxInvoice(this@getEwTaxInvoice, request) }
}
