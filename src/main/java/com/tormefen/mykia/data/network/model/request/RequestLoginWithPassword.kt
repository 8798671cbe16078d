/*
 * Gson login request body that matches the OTP variant, except that a password takes the place of
 * the otp field.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestLoginWithPassword(
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("password")
    val password: String?,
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
    val isLogin: String?
)
