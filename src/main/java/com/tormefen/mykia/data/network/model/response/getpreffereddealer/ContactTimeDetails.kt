/*
 * Holds one contact-time entry as Gson reads it from JSON. Each property binds to the key named in
 * its @SerializedName, and every property is nullable, so a key missing from the payload leaves
 * null instead of failing the parse.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactTimeDetails(
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("groupName")
    @Expose
    val groupName: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("enabled")
    @Expose
    val enabled: Boolean?,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String?,
    @SerializedName("validTill")
    @Expose
    val validTill: String?,
    @SerializedName("displaySeq")
    @Expose
    val displaySeq: Int?,
    @SerializedName("parentId")
    @Expose
    val parentId: Int?,
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,
    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,
    @SerializedName("version")
    @Expose
    val version: Int?,
    @SerializedName("regionsList")
    @Expose
    val regionsList: Any?
)
