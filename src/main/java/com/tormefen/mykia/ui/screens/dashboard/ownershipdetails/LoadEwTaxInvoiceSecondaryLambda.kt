package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.repository.TaxInvoiceLambda

// Publishes a loading state, then the result of the download call
suspend fun loadEwTaxInvoiceSecondary(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestEwTaxInvoice) {
    // Loading goes to mutableError first, so its observers see a pending state until the call's
    // result arrives.
    viewModel.mutableError.value = Resource.Loading
    viewModel.mutableError.value = com.bumptech.glide.d.P(TaxInvoiceLambda(invoice, null))
}
