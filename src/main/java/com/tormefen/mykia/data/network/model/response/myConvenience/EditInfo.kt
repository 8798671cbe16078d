/*
 * Carries three values that Gson maps from spkg-prefixed JSON keys, renaming two of them; only
 * spkgOdometerReading is typed non-null.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditInfo(
    @field:Expose
    @SerializedName("spkgPpmCode")
    val ppmCode: String?,
    @field:Expose
    @SerializedName("spkgScheme")
    val schemeCode: String?,
    @field:Expose
    @SerializedName("spkgOdometerReading")
    val spkgOdometerReading: String
)
