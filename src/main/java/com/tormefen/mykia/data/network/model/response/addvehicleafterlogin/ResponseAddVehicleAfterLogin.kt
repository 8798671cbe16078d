/*
 * Wraps a reply's status, message and untyped messageList around a nullable list of vehicle
 * records.
 */
package com.tormefen.mykia.data.network.model.response.addvehicleafterlogin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAddVehicleAfterLogin(
    @Expose@SerializedName("status")
    val status: String?,
    @Expose@SerializedName("message")
    val message: String?,
    @Expose@SerializedName("messageList")
    val messageList: Any?,
    @Expose@SerializedName("data")
    val `data`: List<DataAddVehicleAfterLogin>?
)
