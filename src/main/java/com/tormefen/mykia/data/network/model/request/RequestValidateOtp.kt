/*
 * Has the same three nullable keys as the account-deletion OTP request, declared with username
 * first; Gson names keys by SerializedName, so the order changes no key.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestValidateOtp(
        @Expose
        @SerializedName("username")
        val username: String?,

        @Expose
        @SerializedName("otp")
        val otp: String?,

        @Expose
        @SerializedName("source")
        val source: String?

)
