package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConTaxInvoice
import com.tormefen.mykia.data.repository.EwTaxInvoiceDownloadCoroutine
import kotlinx.coroutines.launch

// The ownership-details downloads, under the names the fragment calls. Each starts its loader in
// viewModelScope; the result arrives on the live data the fragment observes for that download.

fun DashboardOwnershipDetailsViewModel.getCeritificates(request: RequestConCertificates) {
    viewModelScope.launch { certificateDownloadCoroutine(request) }
}

fun DashboardOwnershipDetailsViewModel.getEwTaxInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch { loadEwTaxInvoice(this@getEwTaxInvoice, request) }
}

/** The EW invoice arrives on toast, the one stream without a loader of its own. */
fun DashboardOwnershipDetailsViewModel.getEwInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch {
        toast.value = Resource.Loading
        toast.value = com.bumptech.glide.d.P(EwTaxInvoiceDownloadCoroutine(request, null))
    }
}

fun DashboardOwnershipDetailsViewModel.getConTaxInvoice(request: RequestConTaxInvoice) {
    viewModelScope.launch { loadConTaxInvoice(this@getConTaxInvoice, request) }
}

fun DashboardOwnershipDetailsViewModel.getMcEwTaxInvoice(request: RequestEwTaxInvoice) {
    viewModelScope.launch { loadEwTaxInvoiceSecondary(this@getMcEwTaxInvoice, request) }
}
