/*
 * Describes one news item as Gson reads it from the news list reply, with each field nullable so a
 * missing key leaves null instead of a value.
 */
package com.tormefen.mykia.data.network.model.response.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * validFrom, validTill and the timestamps stay raw strings, and displaySequence is a String too,
 * so any date or numeric ordering needs parsing first.
 */
data class DataGetAllNews(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("heading") val heading: String?,
    @Expose @SerializedName("imagePath") val imagePath: String?,
    @Expose @SerializedName("validFrom") val validFrom: String?,
    @Expose @SerializedName("validTill") val validTill: String?,
    @Expose @SerializedName("createdBy") val createdBy: Int?,
    @Expose @SerializedName("createdTime") val createdTime: String?,
    @Expose @SerializedName("updatedBy") val updatedBy: Int?,
    @Expose @SerializedName("updatedTime") val updatedTime: String?,
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("displaySequence") val displaySequence: String?
)
