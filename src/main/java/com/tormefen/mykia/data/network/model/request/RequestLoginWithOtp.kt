/*
 * Gson login request body carrying username, source, device fields, an isLogin string and an otp
 * value.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * deviceType is the only numeric field, so it is written as a JSON number.
 */
data class RequestLoginWithOtp(
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("source")
    val source: String?,
    @Expose
    @SerializedName("deviceType")
    val deviceType: Int?,
    @Expose
    @SerializedName("deviceToken")
    val deviceToken: String?,
    @Expose
    @SerializedName("isLogin")
    val isLogin: String?,
    @Expose
    @SerializedName("otp")
    val otp: String?
)
