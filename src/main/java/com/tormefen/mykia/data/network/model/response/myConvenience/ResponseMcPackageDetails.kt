/*
 * Wraps the package-details reply, decoding its JSON data key into DataMcPackageDetails alongside
 * the message and status strings.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseMcPackageDetails(
    @Expose
    @SerializedName("data")
    val dataMcPackageDetails: DataMcPackageDetails?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
