/*
 * Gson body for OTP verification: the code, its source and the username, each a nullable string
 * under an identically named JSON key.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVerifyMyConviOtp(
    @SerializedName("otp") @Expose val otp: String?,
    @SerializedName("source") @Expose val source: String?,
    @SerializedName("username") @Expose val username: String?
)
