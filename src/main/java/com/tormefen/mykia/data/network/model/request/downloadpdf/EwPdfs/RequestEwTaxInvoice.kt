/*
 * Gson request body with the same dealerId, scheme_cd and cust_no keys as RequestEwCertificate,
 * plus a certNo key that comes first.
 */
package com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestEwTaxInvoice(
        @Expose @SerializedName("certNo")
    val certNo: String?,
        @Expose @SerializedName("dealerId")
    val dealerId: String?,
        @Expose @SerializedName("scheme_cd")
    val scheme_cd: String?,
        @Expose @SerializedName("cust_no")
    val cust_no: String?
)
