/*
 * Holds the JSON body of a forgot-password request, with Gson writing each nullable string under
 * its SerializedName key.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Uses the same keys as the change-password body, without currentPassword and otp.
 */
data class RequestSubmitForgotPassword(
    @Expose
    @SerializedName("username")
    val username: String?,
    @Expose
    @SerializedName("resetPassword")
    val resetPassword: String?,
    @Expose
    @SerializedName("isLogin")
    val isLogin: String?,
    @Expose
    @SerializedName("source")
    val source: String?
)
