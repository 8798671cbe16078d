package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Posts Loading, then the result of the certificate download request
suspend fun DashboardOwnershipDetailsViewModel.certificateDownloadCoroutine(
    requestCertificateAction: RequestConCertificates
) {
    // Loading is posted before the request, so observers show progress until the result replaces
    // it.
    mutableOwnership.value = Resource.Loading

    val certificateAction = repository.getCertificateAction(requestCertificateAction)

    // Success and failure are both posted unchanged.
    mutableOwnership.value = certificateAction
}

/** The certificate download the details screen starts; the result arrives on ownership. */
fun DashboardOwnershipDetailsViewModel.getCeritificates(request: RequestConCertificates) {
    viewModelScope.launch { certificateDownloadCoroutine(request) }
}
