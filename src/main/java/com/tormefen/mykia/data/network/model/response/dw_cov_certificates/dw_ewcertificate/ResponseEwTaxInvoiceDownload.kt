/*
 * Has the same envelope shape as ResponseEwCertificate, but Gson parses "data" into
 * DataPdfEwTaxInvoice instead.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key or a JSON null gives null rather than a parse
 * failure.
 */
data class ResponseEwTaxInvoiceDownload(
    @Expose
    @SerializedName("data")
    val data: DataPdfEwTaxInvoice?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
