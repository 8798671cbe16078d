/*
 * Holds one page of Content items, together with the counters and flags that place that page
 * within the full result, and nests a Pageable and a SortX inside it.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("content")
    @Expose
    val content: List<Content>?,
    @SerializedName("empty")
    @Expose
    val empty: Boolean?,
    @SerializedName("first")
    @Expose
    val first: Boolean?,
    @SerializedName("last")
    @Expose
    val last: Boolean?,
    @SerializedName("number")
    @Expose
    val number: Int?,
    @SerializedName("numberOfElements")
    @Expose
    val numberOfElements: Int?,
    @SerializedName("pageable")
    @Expose
    val pageable: Pageable?,
    @SerializedName("size")
    @Expose
    val size: Int?,
    @SerializedName("sort")
    @Expose
    val sort: SortX?,
    @SerializedName("totalElements")
    @Expose
    val totalElements: Int?,
    @SerializedName("totalPages")
    @Expose
    val totalPages: Int?
)
