/*
 * Holds one city record that Gson decodes from a notification response, carrying both a nested
 * State object and the bare stateId next to audit and version fields.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class City(

    @Expose
    @SerializedName("createdBy")
    val createdBy: Int?,

    @Expose
    @SerializedName("createdTime")
    val createdTime: String?,

    @Expose
    @SerializedName("crmId")
    val crmId: String?,

    @Expose
    @SerializedName("description")
    val description: String?,

    @Expose
    @SerializedName("enabled")
    val enabled: Boolean?,

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("state")
    val state: State?,

    @Expose
    @SerializedName("stateId")
    val stateId: Int?,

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
