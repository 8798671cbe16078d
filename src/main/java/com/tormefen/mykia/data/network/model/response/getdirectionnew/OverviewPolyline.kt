/*
 * Wraps the points string of the overview_polyline object, kept as the raw text Gson reads.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OverviewPolyline(
    @Expose
    @SerializedName("points")
    val points: String?
)
