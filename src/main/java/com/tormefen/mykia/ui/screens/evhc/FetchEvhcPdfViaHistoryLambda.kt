/*
 * On EvhcReportViewModel: singleEvent gets Loading first, then the d.P result for an EvhcPdfCall
 * built from the given request.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.data.repository.EvhcPdfCall

suspend fun EvhcReportViewModel.fetchEvhcPdfViaHistory(requestEvhcPdf: RequestEVHCPDF) {
    singleEvent.value = Resource.Loading
    singleEvent.value = com.bumptech.glide.d.P(EvhcPdfCall(requestEvhcPdf, null))
}
