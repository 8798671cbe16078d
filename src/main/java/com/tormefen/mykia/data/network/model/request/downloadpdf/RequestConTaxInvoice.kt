/*
 * Holds six nullable strings for Gson, using the same keys as RequestConCertificates except
 * modelCode and packType.
 */
package com.tormefen.mykia.data.network.model.request.downloadpdf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has Expose, so it stays in the JSON even when Gson skips fields without that
 * annotation.
 */
data class RequestConTaxInvoice(
    @Expose
    @SerializedName("dealerId")
    val dealerId: String?,
    @Expose
    @SerializedName("certNo")
    val certNo: String?,
    @Expose
    @SerializedName("scheme_cd")
    val scheme_cd: String?,
    @Expose
    @SerializedName("corp_no")
    val corp_no: String?,
    @Expose
    @SerializedName("cmpn_no")
    val cmpn_no: String?,
    @Expose
    @SerializedName("cust_no")
    val cust_no: String?,
)
