/*
 * Holds the nullable file string found under the data key of ResponseCovTaxInvoiceDownload.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataPdfConvTaxInvoice(

    @field:Expose
    @field:SerializedName("file")
    val file: String?
)
