/*
 * Carries location search filters, with coordinates and numeric limits all held as nullable
 * Strings.
 */
package com.tormefen.mykia.data.network.model.request.cms_get_All_locations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestAllLocationList(
    @Expose
    @SerializedName("currentLat")
    val currentLat: String?,
    @Expose
    @SerializedName("currentLong")
    val currentLong: String?,
    @Expose
    @SerializedName("distance")
    val distance: String?,
    @Expose
    @SerializedName("limit")
    val limit: String?,
    @Expose
    @SerializedName("offset")
    val offset: String?,
    @Expose
    @SerializedName("connectorType")
    val connectorType: String?,
    @Expose
    @SerializedName("level")
    val level: String?,

    )
