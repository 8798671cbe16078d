/*
 * Holds the "file" string from the data object of a certificate response, as parsed by Gson.
 */
package com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataEwCertificate(
    @Expose
    @SerializedName("file")
    val file: String?
)
