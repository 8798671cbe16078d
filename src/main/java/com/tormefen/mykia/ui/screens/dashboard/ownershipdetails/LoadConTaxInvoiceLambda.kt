package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConTaxInvoice
import com.tormefen.mykia.data.repository.ConTaxInvoiceCall
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Publishes a loading state, then the result of the download call
suspend fun loadConTaxInvoice(viewModel: DashboardOwnershipDetailsViewModel, invoice: RequestConTaxInvoice) {
    // Loading is set first so observers see it while the call suspends; the result then replaces
    // it.
    viewModel.mutableRemainingParts.value = Resource.Loading
    viewModel.mutableRemainingParts.value = com.bumptech.glide.d.P(ConTaxInvoiceCall(invoice, null))
}

/** The convenience tax invoice download the details screen starts; the result arrives on remainingParts. */
fun DashboardOwnershipDetailsViewModel.getConTaxInvoice(request: RequestConTaxInvoice) {
    viewModelScope.launch { loadConTaxInvoice(this@getConTaxInvoice, request) }
}
