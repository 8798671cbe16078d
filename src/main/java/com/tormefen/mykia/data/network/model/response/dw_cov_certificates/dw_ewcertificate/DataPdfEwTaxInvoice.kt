/*
 * Holds the "file" string that Gson parses from under "data" in ResponseEwTaxInvoiceDownload.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataPdfEwTaxInvoice(
    @Expose
    @SerializedName("file")
    val file: String?
)
