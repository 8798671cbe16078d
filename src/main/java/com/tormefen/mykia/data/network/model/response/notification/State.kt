/*
 * Holds one state record from a notification JSON response, with Gson binding each property to the
 * key named in its @SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key comes back as null, and elements of
 * stateRegionMappingSet, being typed Any, arrive as Gson's generic maps, lists, strings or
 * doubles.
 */
data class State(
    @Expose
    @SerializedName("code")
    val code: String?,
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
    @SerializedName("stateRegionId")
    val stateRegionId: Int?,
    @Expose
    @SerializedName("stateRegionMappingSet")
    val stateRegionMappingSet: List<Any>?,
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
