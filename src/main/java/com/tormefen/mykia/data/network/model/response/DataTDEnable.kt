/*
 * Carries one parsed JSON object with dealer, enquiry, type, VIN and two status values; each
 * nullable property stays null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataTDEnable(
    @Expose
    @SerializedName("dfStatus")
    val dfStatus: Any?,
    @Expose
    @SerializedName("dlrNo")
    val dlrNo: String?,
    @Expose
    @SerializedName("enqNo")
    val enqNo: Any?,
    @Expose
    @SerializedName("tdStatus")
    val tdStatus: String?,
    @Expose
    @SerializedName("typeId")
    val typeId: String?,
    @Expose
    @SerializedName("vin")
    val vin: Any?
)
