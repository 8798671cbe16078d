/*
 * Holds one tip record as Gson reads it from the full tip list response, and ResponseGetAllTipList
 * carries these in its data array. Every property is nullable, so a key missing from the JSON
 * leaves null instead of failing.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys are camelCase except video_link, which maps to videoLink. displaySequence arrives as a
 * string, and deletedTime, typed Any?, takes whatever value Gson builds for the JSON found there.
 */
data class ResponseGetAllTipData(

    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,

    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,

    @Expose
    @SerializedName("deletedBy")
    val deletedBy: String?,

    @Expose
    @SerializedName("deletedTime")
    val deletedTime: Any?,

    @Expose
    @SerializedName("description")
    val description: String?,

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("title")
    val title: String?,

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
    @SerializedName("video_link")
    val videoLink: String?,

    @Expose
    @SerializedName("displaySequence")
    val displaySequence: String?
)
