/*
 * Holds one region record decoded by Gson, mapping each JSON key named in @SerializedName onto a
 * nullable property, so a key absent from the JSON leaves its property null.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The nested zone decodes as a ZoneX, and createdTime and updatedTime stay raw strings that are
 * never parsed here.
 */
data class Region(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("zoneId")
    val zoneId: Int?,
    @Expose
    @SerializedName("zone")
    val zone: ZoneX?,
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
