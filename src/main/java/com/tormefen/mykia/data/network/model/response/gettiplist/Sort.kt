/*
 * Holds three sort flags that Gson reads from JSON for ResponseGetTipPageable, and each flag stays
 * null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("empty")
    @Expose
    val empty: Boolean?,
    @SerializedName("sorted")
    @Expose
    val sorted: Boolean?,
    @SerializedName("unsorted")
    @Expose
    val unsorted: Boolean?
)
