package com.tormefen.mykia.data.network.model.response.getcustomerdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of cu/vehicle/getCustomerDetails; data holds the vehicle's customer details.
 */
data class ResponseGetCustomerDetails(
    @Expose @SerializedName("status")
    val status: String?,
    @Expose @SerializedName("message")
    val message: String?,
    @Expose @SerializedName("messageList")
    val messageList: Any?,
    @Expose @SerializedName("data")
    val dataGetCustomerDetails: DataGetCustomerDetails?
)
