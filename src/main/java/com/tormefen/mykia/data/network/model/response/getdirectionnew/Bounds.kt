/*
 * Pairs a northeast and a southwest corner, each read from its own JSON key and left null when
 * that key is absent.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Bounds(
    @SerializedName("northeast")
    @Expose
    val northeast: Northeast?,
    @SerializedName("southwest")
    @Expose
    val southwest: Southwest?
)
