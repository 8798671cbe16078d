/*
 * Carries a single points string that Gson reads and leaves unparsed; it may be null.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Polyline(
    @Expose
    @SerializedName("points")
    val points: String?
)
