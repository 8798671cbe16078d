package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwCertificate
import com.tormefen.mykia.data.repository.EwCertificateCall

// Publishes a loading state, then the result of the download call
suspend fun loadEwCertificate(viewModel: DashboardOwnershipDetailsViewModel, certificate: RequestEwCertificate) {
    // Observers of mutableLabour see Loading until the call returns; the second assignment then
    // overwrites it.
    viewModel.mutableLabour.value = Resource.Loading
    viewModel.mutableLabour.value = com.bumptech.glide.d.P(EwCertificateCall(certificate, null))
}
