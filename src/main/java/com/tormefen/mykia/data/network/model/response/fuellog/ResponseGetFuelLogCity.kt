/*
 * Holds one city record decoded from a fuel-log JSON response. Each property is bound to a JSON
 * key by @SerializedName and is nullable, so a key missing from the payload leaves that property
 * null.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Times stay raw strings. Java-serializing an instance works only if the nested State type is also
 * Serializable.
 */
data class ResponseGetFuelLogCity(
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("crmId")
    val crmId: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("state")
    val state: State?,
    @Expose
    @SerializedName("stateId")
    val stateId: Int?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
) : Serializable
