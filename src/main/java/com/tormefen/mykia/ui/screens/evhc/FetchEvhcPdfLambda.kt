/*
 * Posts Loading to singleEvent, then replaces it with the result of d.P on an EvhcPdfCall built
 * from the request.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.data.repository.EvhcPdfCall

suspend fun EvhcViewModel2.fetchEvhcPdf(requestEvhcPdf: RequestEVHCPDF) {
    singleEvent.value = Resource.Loading
    singleEvent.value = com.bumptech.glide.d.P(EvhcPdfCall(requestEvhcPdf, null))
}
