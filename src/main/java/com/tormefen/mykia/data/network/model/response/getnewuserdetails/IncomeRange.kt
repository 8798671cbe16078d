/*
 * Maps one income-range entry of a JSON response onto a Kotlin value object through Gson, which
 * fills each property from the JSON key named in its SerializedName annotation. No logic runs
 * here, so callers read the nullable fields directly.
 */
package com.tormefen.mykia.data.network.model.response.getnewuserdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets fields reflectively and leaves a missing key as
 * null whatever the Kotlin type says. validFrom, validTill and the time fields stay raw strings,
 * and regionsList, typed Any, receives whatever generic structure Gson builds from that JSON
 * value.
 */
data class IncomeRange(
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
