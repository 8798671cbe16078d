package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.repository.EwTaxInvoiceCoroutine

// Publishes a loading state, then the result of the download call
suspend fun loadEwTaxInvoice(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestEwTaxInvoice) {
    // loadEwTaxInvoiceFallback also writes mutableNavigation, so whichever call finishes last
    // decides what observers see.
    viewModel.mutableNavigation.value = Resource.Loading
    viewModel.mutableNavigation.value = com.bumptech.glide.d.P(EwTaxInvoiceCoroutine(invoice, null))
}
