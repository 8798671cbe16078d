/*
 * Holds one fuel-log contact-type record as Gson maps it from JSON, each property read from the
 * key named in its SerializedName. Implementing Serializable allows Java object serialization of
 * an instance. Expose only takes effect when Gson is configured to exclude fields that lack it.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties are nullable, so missing or null JSON keys leave null values, and callers must
 * check each one. regionsList is typed Any?, so its runtime type comes from the JSON shape Gson
 * meets, and whether an instance can be serialized rests on that type.
 */
data class ResponseGetFuelLogContactTypeDetails(
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("displaySeq")
    @Expose
    val displaySeq: Int?,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean?,
    @SerializedName("groupName")
    @Expose
    val groupName: String?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("parentId")
    @Expose
    val parentId: Int?,
    @SerializedName("regionsList")
    @Expose
    val regionsList: Any?,
    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,
    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String?,
    @SerializedName("validTill")
    @Expose
    val validTill: String?,
    @SerializedName("version")
    @Expose
    val version: Int?
) : Serializable
