/*
 * Holds a state record decoded by Gson, mapping each key named in @SerializedName onto a nullable
 * property; stateRegionMappingSet stays an untyped list.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since the list's elements are Any, Gson turns each JSON object in it into a map and each number
 * into a Double, not into a typed mapping.
 */
data class State(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("stateRegionId")
    val stateRegionId: Int?,
    @Expose
    @SerializedName("stateRegionMappingSet")
    val stateRegionMappingSet: List<Any>?,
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
