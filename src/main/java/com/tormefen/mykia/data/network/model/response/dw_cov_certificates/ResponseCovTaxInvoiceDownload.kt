/*
 * Has the same envelope shape as ResponseCovCerficate but nests DataPdfConvTaxInvoice. Both data
 * and its file may be null, so reaching the file string takes two null checks.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCovTaxInvoiceDownload(

    @field:Expose
    @field:SerializedName("data")
    val data: DataPdfConvTaxInvoice?,

    @field:Expose
    @field:SerializedName("message")
    val message: String?,

    @field:Expose
    @field:SerializedName("messageList")
    val messageList: Any?,

    @field:Expose
    @field:SerializedName("status")
    val status: String?
)
