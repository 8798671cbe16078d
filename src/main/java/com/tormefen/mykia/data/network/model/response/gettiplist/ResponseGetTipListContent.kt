/*
 * Holds one tip entry that Gson fills from JSON, matching each property to the key named in its
 * SerializedName, so videoLink reads the key video_link.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null leaves null. deletedBy and
 * deletedTime are Any?, so their runtime type follows whatever JSON value arrives.
 */
data class ResponseGetTipListContent(
    @SerializedName("createdBy")
    @Expose
    val createdBy: Int?,
    @SerializedName("createdTime")
    @Expose
    val createdTime: String?,
    @SerializedName("deletedBy")
    @Expose
    val deletedBy: Any?,
    @SerializedName("deletedTime")
    @Expose
    val deletedTime: Any?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("id")
    @Expose
    val id: Int?,
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("updatedBy")
    @Expose
    val updatedBy: Int?,
    @SerializedName("updatedTime")
    @Expose
    val updatedTime: String?,
    @SerializedName("version")
    @Expose
    val version: Int?,
    @SerializedName("video_link")
    @Expose
    val videoLink: String?
)
