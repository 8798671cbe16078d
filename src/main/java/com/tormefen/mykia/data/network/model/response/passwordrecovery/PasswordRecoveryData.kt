/*
 * Carries the "data" object of a password recovery reply: one nullable Boolean read from the JSON
 * key "status".
 */
package com.tormefen.mykia.data.network.model.response.passwordrecovery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordRecoveryData(
    @SerializedName("status")
    @Expose
    val status: Boolean?
)
