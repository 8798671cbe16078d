/*
 * Middle estimation-approval layer: ResponseEstimationApproval.data holds it, and its data field
 * holds a DataX.
 */
package com.tormefen.mykia.data.network.model.response.get_estimation_approval

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so absent JSON keys surface as null.
 */
data class Data(
    @Expose
    @SerializedName("customerStatus")
    val customerStatus: String?,
    @Expose
    @SerializedName("data")
    val `data`: DataX?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("success")
    val success: Boolean?
)
