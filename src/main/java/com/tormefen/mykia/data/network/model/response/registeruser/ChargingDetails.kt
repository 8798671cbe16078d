/*
 * Holds the charging details of a user registration reply: chargepointId, cpoName, sessionId and
 * target, each a string read from its own JSON key and null when missing.
 */
package com.tormefen.mykia.data.network.model.response.registeruser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChargingDetails(
    @SerializedName("chargepointId")
    @Expose
    val chargepointId: String?,
    @SerializedName("cpoName")
    @Expose
    val cpoName: String?,
    @SerializedName("sessionId")
    @Expose
    val sessionId: String?,
    @SerializedName("target")
    @Expose
    val target: String?
)
