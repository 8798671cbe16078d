/*
 * Gson model for three sort-state flags; each flag stays null when its key is missing from the
 * JSON.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sort(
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
