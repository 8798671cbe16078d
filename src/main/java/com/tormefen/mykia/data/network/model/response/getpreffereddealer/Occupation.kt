/*
 * Holds one occupation record parsed by Gson, with the same fourteen JSON keys as IndustryDetails.
 * SerializedName fixes each key. Expose keeps every field readable under a Gson instance limited
 * to exposed fields.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares all fourteen properties. The validFrom, validTill,
 * createdTime and updatedTime values stay raw strings, with no date parsing here, and null means
 * the key was absent.
 */
data class Occupation(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("groupName")
    val groupName: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("validFrom")
    val validFrom: String?,
    @Expose
    @SerializedName("validTill")
    val validTill: String?,
    @Expose
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @Expose
    @SerializedName("parentId")
    val parentId: Int?,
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
    val version: Int?,
    @Expose
    @SerializedName("regionsList")
    val regionsList: Any?
)
