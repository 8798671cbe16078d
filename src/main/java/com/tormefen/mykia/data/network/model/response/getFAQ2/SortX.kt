/*
 * Same shape and JSON keys as Sort but a separate type; each flag stays null when its key is
 * absent.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortX(
    @Expose
    @SerializedName("empty")
    val empty: Boolean?,
    @Expose
    @SerializedName("sorted")
    val sorted: Boolean?,
    @Expose
    @SerializedName("unsorted")
    val unsorted: Boolean?
)
