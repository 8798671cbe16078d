/*
 * Holds the parsed current and minimum version strings for a device type; properties map to JSON
 * keys by @SerializedName and may be null.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataVersionUpdate(
    @Expose
    @SerializedName("currentVersion")
    val currentVersion: String?,
    @Expose
    @SerializedName("deviceType")
    val deviceType: String?,
    @Expose
    @SerializedName("minVersion")
    val minVersion: String?,
    @Expose
    @SerializedName("versionName")
    val versionName: Any?
)
