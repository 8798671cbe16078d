/*
 * Describes a state record as Gson maps it from JSON: its code, description, region id, version
 * and audit fields.
 */
package com.tormefen.mykia.data.network.model.response.fuellog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization. stateRegionMappingSet
 * has element type Any?, so Gson fills it with untyped values such as maps or strings. Any absent
 * key leaves its property null.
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
    val stateRegionMappingSet: List<Any?>?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?,
    @Expose
    @SerializedName("version")
    val version: Int?
) : Serializable
