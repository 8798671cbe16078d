/*
 * Holds one VC details record that Gson decodes from a JSON response, with each property bound to
 * the key named in its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the response leaves null; dates arrive as raw
 * strings.
 */
data class ResponseGetVCDetailsData(
    @Expose
    @SerializedName("appointmentDate") val appointmentDate: String?,
    @Expose
    @SerializedName("dlrName") val dlrName: String?,
    @Expose
    @SerializedName("enqNo") val enqNo: String?,
    @Expose
    @SerializedName("kecMob") val kecMob: String?,
    @Expose
    @SerializedName("modelNm") val modelNm: String?,
    @Expose
    @SerializedName("preferredDate") val preferredDate: String?,
    @Expose
    @SerializedName("rnum") val rnum: Int?,
    @Expose
    @SerializedName("salesConsultantDealer") val salesConsultantDealer: String?,
    @Expose
    @SerializedName("vcStNm") val vcStNm: String?
)
