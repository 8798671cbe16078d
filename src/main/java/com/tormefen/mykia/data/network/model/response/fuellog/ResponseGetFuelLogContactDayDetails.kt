/*
 * Holds one contact-day detail record decoded from a fuel-log JSON response. Each nullable
 * property is mapped from its JSON key by @SerializedName, and the class is Serializable so
 * instances can be written with Java serialization.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The validFrom, validTill and timestamp values stay unparsed strings. Because regionsList is
 * typed Any?, Gson fills it with generic structures such as lists, maps, strings or doubles rather
 * than a typed model.
 */
data class ResponseGetFuelLogContactDayDetails(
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
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("groupName")
    val groupName: String?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("parentId")
    val parentId: Int?,
    @Expose
    @SerializedName("regionsList")
    val regionsList: Any?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("validFrom")
    val validFrom: String?,
    @Expose
    @SerializedName("validTill")
    val validTill: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
) : Serializable
