/*
 * Has the same three JSON keys and nullable Boolean flags as Sort, so Gson fills it from a sort
 * object of the same shape.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortX(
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
