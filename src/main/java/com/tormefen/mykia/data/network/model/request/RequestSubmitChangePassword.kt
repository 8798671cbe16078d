/*
 * Holds the JSON body of a change-password request, which Gson builds from these nullable string
 * fields.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so isLogin is sent as text rather than as a JSON boolean.
 */
data class RequestSubmitChangePassword(
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("currentPassword")
    val currentPassword: String?,
    @Expose
    @SerializedName("resetPassword")
    val resetPassword: String?,
    @Expose
    @SerializedName("otp")
    val otp: String?,
    @Expose
    @SerializedName("isLogin")
    val isLogin: String?,
    @Expose
    @SerializedName("source")
    val source: String?
)
