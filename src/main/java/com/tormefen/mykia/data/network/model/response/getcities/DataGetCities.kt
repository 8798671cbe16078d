package com.tormefen.mykia.data.network.model.response.getcities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One city of a state (ma/city/getAllCitiesByState), same keys as DataGetStates. Screens put a
 * placeholder first, e.g. DataGetCities(0, null, "Select City").
 */
data class DataGetCities(
    @Expose @SerializedName("id")
    val id: Int?,
    @Expose @SerializedName("code")
    val code: String?,
    @Expose @SerializedName("description")
    val description: String?,
    @Expose @SerializedName("version")
    val version: Int? = null
)
