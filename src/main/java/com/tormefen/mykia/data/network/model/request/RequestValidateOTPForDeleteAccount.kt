/*
 * Holds the otp, source and username values that Gson maps to JSON keys of the same names; any of
 * them may be null.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestValidateOTPForDeleteAccount(
    @Expose
    @SerializedName("otp")
    val otp: String?,

    @Expose
    @SerializedName("source")
    val source: String?,

    @Expose
    @SerializedName("username")
    val username: String?

)
