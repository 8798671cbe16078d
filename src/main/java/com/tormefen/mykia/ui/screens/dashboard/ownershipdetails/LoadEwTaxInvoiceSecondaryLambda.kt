package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.repository.TaxInvoiceLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Publishes a loading state, then the result of the download call
suspend fun loadEwTaxInvoiceSecondary(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestEwTaxInvoice) {
    // Loading goes to mutableError first, so its observers see a pending state until the call's
    // result arrives.
    viewModel.mutableError.value = Resource.Loading
    viewModel.mutableError.value = com.bumptech.glide.d.P(TaxInvoiceLambda(invoice, null))
}

/** The MC-EW tax invoice download the details screen starts; the result arrives on error. */
fun DashboardOwnershipDetailsViewModel.getMcEwTaxInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch { loadEwTaxInvoiceSecondary(this@getMcEwTaxInvoice, request) }
}
