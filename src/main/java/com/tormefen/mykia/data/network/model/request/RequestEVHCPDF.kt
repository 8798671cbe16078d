/*
 * Holds seven strings sent as a JSON request body. Gson writes each one under the key in its
 * @SerializedName, and those keys mix camelCase (carType) with snake_case (vin_no).
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. With Gson's default settings, a null field is left out of the JSON
 * instead of being written as null.
 */
data class RequestEVHCPDF(

    @Expose
    @SerializedName("carType")
    val carType: String?,
    @Expose
    @SerializedName("cmpn_no")
    val cmpnNo: String?,
    @Expose
    @SerializedName("corp_no")
    val corpNo: String?,
    @Expose
    @SerializedName("dlr_no")
    val dlrNo: String?,
    @Expose
    @SerializedName("estimation_no")
    val estimationNo: String?,
    @Expose
    @SerializedName("model_code")
    val modelCode: String?,
    @Expose
    @SerializedName("vin_no")
    val vinNo: String?
)
