package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.repository.EwTaxInvoiceDownloadCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Publishes a loading state, then the result of the download call
suspend fun loadEwTaxInvoiceFallback(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestEwTaxInvoice) {
    // Shares mutableNavigation with loadEwTaxInvoice; if both run, the later result overwrites the
    // earlier one for observers.
    viewModel.mutableNavigation.value = Resource.Loading
    viewModel.mutableNavigation.value = com.bumptech.glide.d.P(EwTaxInvoiceDownloadCoroutine(invoice, null))
}

/** The EW invoice download the details screen starts; it arrives on toast, the one stream without a loader of its own. */
fun DashboardOwnershipDetailsViewModel.getEwInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch {
        toast.value = Resource.Loading
        toast.value = com.bumptech.glide.d.P(EwTaxInvoiceDownloadCoroutine(request, null))
    }
}
