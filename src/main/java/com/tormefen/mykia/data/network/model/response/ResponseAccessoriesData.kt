/*
 * Holds one accessory record that Gson fills from a JSON object, with each property bound to the
 * key named in its SerializedName. Every property is nullable, so a key missing from the JSON
 * leaves that property null, and callers must check before use. The createdTime and updatedTime
 * values stay as raw strings and are not parsed into dates.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only has an effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; every field here carries it, so all of them bind either
 * way.
 */
data class ResponseAccessoriesData(
    @Expose
    @SerializedName("accCategory")
    val accCategory: String?,
    @Expose
    @SerializedName("accCode")
    val accCode: String?,
    @Expose
    @SerializedName("accName")
    val accName: String?,
    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,
    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,
    @Expose
    @SerializedName("dmsPartNumber")
    val dmsPartNumber: String?,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("imageFileName")
    val imageFileName: String?,
    @Expose
    @SerializedName("introDesc")
    val introDesc: String?,
    @Expose
    @SerializedName("introTitle")
    val introTitle: String?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("partListPrice")
    val partListPrice: Int?,
    @Expose
    @SerializedName("updatedBy")
    val updatedBy: Int?,
    @Expose
    @SerializedName("updatedTime")
    val updatedTime: String?
)
