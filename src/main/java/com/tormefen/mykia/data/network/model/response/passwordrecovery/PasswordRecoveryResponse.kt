/*
 * Maps the envelope of a password recovery reply. It holds a nested PasswordRecoveryData alongside
 * message, an untyped messageList and a text status, which is separate from the inner Boolean one;
 * Gson leaves any absent key null.
 */
package com.tormefen.mykia.data.network.model.response.passwordrecovery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordRecoveryResponse(
    @SerializedName("data")
    @Expose
    val `data`: PasswordRecoveryData?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
