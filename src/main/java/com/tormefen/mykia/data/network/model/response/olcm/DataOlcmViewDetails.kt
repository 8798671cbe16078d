/*
 * Wraps the ascInfo array of a view-details response; both the list and each AscInfoOlcm element
 * are nullable, so callers check each level.
 */
package com.tormefen.mykia.data.network.model.response.olcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataOlcmViewDetails(

    @field:Expose
    @field:SerializedName("ascInfo")
    val ascInfo: List<AscInfoOlcm?>?
)
