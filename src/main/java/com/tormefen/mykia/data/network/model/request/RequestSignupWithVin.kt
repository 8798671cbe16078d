/*
 * Bundles a signup's username, name, OTP, source, login flag, device details and VIN into one JSON
 * body that Gson writes.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its fields match RequestSignupWithMobile except that vin replaces email; isLogin stays a string
 * and deviceType an Int.
 */
data class RequestSignupWithVin(

    @SerializedName("username")
    @Expose
    val username: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("otp")
    @Expose
    val otp: String?,
    @SerializedName("source")
    @Expose
    val source: String?,
    @SerializedName("isLogin")
    @Expose
    val isLogin: String?,
    @SerializedName("deviceToken")
    @Expose
    val deviceToken: String?,
    @SerializedName("deviceType")
    @Expose
    val deviceType: Int?,
    @SerializedName("vin")
    @Expose
    val vin: String?
)
