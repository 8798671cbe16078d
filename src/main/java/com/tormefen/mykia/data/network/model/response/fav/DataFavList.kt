/*
 * Gson model of one favourite location, with each constructor field bound to a JSON key and
 * nullable, plus getter aliases over some of them.
 */
package com.tormefen.mykia.data.network.model.response.fav

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataFavList(
    @Expose
    @SerializedName("averageRating")
    val averageRating: String?,
    @Expose
    @SerializedName("cpo_name")
    val cpoName: String?,
    @Expose
    @SerializedName("createdAt")
    val createdAt: Long?,
    @Expose
    @SerializedName("favourite_id")
    val favouriteId: String?,
    @Expose
    @SerializedName("lat")
    val lat: Double?,
    @Expose
    @SerializedName("location_address")
    val locationAddress: String?,
    @Expose
    @SerializedName("location_id")
    val locationId: String?,
    @Expose
    @SerializedName("location_name")
    val locationName: String?,
    @Expose
    @SerializedName("long")
    val long: Double?,
    @Expose
    @SerializedName("totalRatingCount")
    val totalRatingCount: Int?
) {
    @SerializedName("deiatl_url") val deiatl_url: String? = null

    // the same values under the names the favourites screen reads
    val id: String? get() = favouriteId
    /**
     * These getters have no backing field, so Gson ignores them when reading or writing JSON.
     */
    val latitude: Double? get() = lat
    val longitude: Double? get() = long
}

