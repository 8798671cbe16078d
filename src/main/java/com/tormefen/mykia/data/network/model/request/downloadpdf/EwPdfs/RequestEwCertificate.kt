/*
 * Gson request body that carries dealerId, scheme_cd and cust_no; each nullable property is
 * written under its @SerializedName JSON key.
 */
package com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEwCertificate (
       @Expose @SerializedName("dealerId")
    val dealerId: String?,
        @Expose @SerializedName("scheme_cd")
    val scheme_cd: String?,
        @Expose @SerializedName("cust_no")
    val cust_no: String?
)
