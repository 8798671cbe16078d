/*
 * Bundles a mobile signup's username, name, OTP, source, login flag, device details and email into
 * one JSON body that Gson writes.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isLogin is sent as a JSON string rather than a boolean, and deviceType as a number; under Gson's
 * defaults, null fields are left out.
 */
data class RequestSignupWithMobile(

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
    @SerializedName("email")
    @Expose
    val email: String?
)
