package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of cu/vehicle/validate-otp-add-vechicle: the OTP sent to the vehicle's registered number,
 * the VIN, the signed-in customer's id (when the app has it) and the source.
 */
data class RequestAddVehicleAfterLogin(
    @Expose @SerializedName("otp")
    val otp: String?,
    @Expose @SerializedName("vin")
    val vin: String?,
    @Expose @SerializedName("customerId")
    val customerId: Long?,
    @Expose @SerializedName("source")
    val source: String?
)
