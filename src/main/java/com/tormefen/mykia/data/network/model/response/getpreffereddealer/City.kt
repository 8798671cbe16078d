/*
 * Holds one city record read from JSON by Gson, with each property bound to the JSON key named in
 * its @SerializedName. Every property is nullable, so a key missing from the payload leaves null
 * rather than failing. @Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings and are not parsed here, and state is read as a nested StateX
 * object.
 */
data class City(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("crmId")
    val crmId: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("stateId")
    val stateId: Int?,
    @Expose
    @SerializedName("state")
    val state: StateX?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
)
