package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of cms/addFavouriteStation: the station (operator, location id and name). Keys follow the
 * charging models' snake case; every field is optional, so callers name the ones they have.
 */
data class RequestAddToFav(
    @Expose @SerializedName("cpo_name")
    val cpoName: String? = null,
    @Expose @SerializedName("location_id")
    val locationId: String? = null,
    @Expose @SerializedName("location_name")
    val locationName: String? = null
)
