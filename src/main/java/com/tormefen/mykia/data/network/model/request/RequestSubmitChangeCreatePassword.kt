/*
 * Holds username, resetPassword, otp, isLogin and source for Gson to send as one JSON body.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The new password goes under the resetPassword key, and isLogin is a string, not a boolean.
 */
data class RequestSubmitChangeCreatePassword(
    @SerializedName("username")
    @Expose
    val username: String?,
    @SerializedName("resetPassword")
    @Expose
    val resetPassword: String?,

    @SerializedName("otp")
    @Expose
    val otp: String?,
    @SerializedName("isLogin")
    @Expose
    val isLogin: String?,
    @SerializedName("source")
    @Expose
    val source: String?
)
