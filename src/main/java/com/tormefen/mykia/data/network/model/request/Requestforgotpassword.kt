/*
 * Gson request body of five nullable strings, each mapped to a JSON key by @SerializedName.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Requestforgotpassword(

    @Expose @SerializedName("isLogin") val isLogin: String?,
    @Expose @SerializedName("otp") val otp: String?,
    @Expose @SerializedName("resetPassword") val resetPassword: String?,
    @Expose @SerializedName("source") val source: String?,
    @Expose @SerializedName("username") val username: String?

)
