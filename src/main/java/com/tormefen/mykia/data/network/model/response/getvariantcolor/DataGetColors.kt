/*
 * Holds one color record that Gson decodes from a JSON object, binding each property to the key
 * named in its @SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.getvariantcolor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. hexColor
 * is Any?, so its runtime type follows the JSON value: a String, a Double for any number, a map, a
 * list or null.
 */
data class DataGetColors(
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
    @SerializedName("imagePath")
    val imagePath: String?,
    @Expose
    @SerializedName("hexColor")
    val hexColor: Any?,
    @Expose
    @SerializedName("colorType")
    val colorType: String?,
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
    @SerializedName("enabled")
    val enabled: Boolean?,
    @Expose
    @SerializedName("version")
    val version: Int?,
    @Expose
    @SerializedName("displaySequence")
    val displaySequence: Int?
)
