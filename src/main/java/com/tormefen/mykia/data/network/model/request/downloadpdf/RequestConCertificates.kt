/*
 * Holds eight nullable strings that Gson turns into one JSON object, each under the key named in
 * its SerializedName.
 */
package com.tormefen.mykia.data.network.model.request.downloadpdf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The keys mix snake_case and camelCase, so the SerializedName value, not the Kotlin property
 * name, fixes each key.
 */
data class RequestConCertificates(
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
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("packType")
    val packType: String?,
    @Expose
    @SerializedName("cust_no")
    val cust_no: String?,
)
