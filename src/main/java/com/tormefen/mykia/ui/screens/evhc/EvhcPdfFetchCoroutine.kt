/*
 * Marks pdfEvent as Loading, then sets it to the value P returns for an EvhcPdfCall built from
 * value, so observers see both in order.
 */
package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.data.repository.EvhcPdfCall

suspend fun EvhcPdfFetchCoroutine(viewModel: EvhcViewModel, value : RequestEVHCPDF) {
    viewModel.pdfEvent.value = Resource.Loading
    viewModel.pdfEvent.value = com.bumptech.glide.d.P(EvhcPdfCall(value))
}
