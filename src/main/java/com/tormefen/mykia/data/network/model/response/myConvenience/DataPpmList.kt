/*
 * Pairs a PpmInfo list with an EditInfo, both read by Gson from one JSON object; either may be
 * null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataPpmList(
    @Expose @SerializedName("ppmList") val ppmList: List<PpmInfo>?,
    @Expose @SerializedName("editInfo") val editInfo: EditInfo?,
)
