/*
 * Maps a region JSON object through Gson, holding audit fields, a version number, and both the
 * nested zone object and its zoneId.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Region(
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?,
    @Expose
    @SerializedName("zone")
    val zone: Zone?,
    @Expose
    @SerializedName("zoneId")
    val zoneId: Int?
)
