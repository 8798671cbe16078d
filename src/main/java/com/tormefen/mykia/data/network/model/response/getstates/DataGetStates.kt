/*
 * Holds one item of the data array in ResponseGetStates, read from id, code, description and
 * version keys, each nullable when the key is absent.
 */
package com.tormefen.mykia.data.network.model.response.getstates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataGetStates(
        @Expose @SerializedName("id") val id: Int?,
        @Expose @SerializedName("code") val code: String?,
        @Expose @SerializedName("description") val description: String?,
        @Expose @SerializedName("version") val version: Int?
)
