/*
 * Describes the paging behind a page: its offset, page number and size, the paged and unpaged
 * flags, and a nested Sort.
 */
package com.tormefen.mykia.data.network.model.response.getFAQ2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nothing is computed here, so offset and pageNumber are only the values the JSON supplies.
 */
data class Pageable(
    @SerializedName("offset")
    @Expose
    val offset: Int?,
    @SerializedName("pageNumber")
    @Expose
    val pageNumber: Int?,
    @SerializedName("pageSize")
    @Expose
    val pageSize: Int?,
    @SerializedName("paged")
    @Expose
    val paged: Boolean?,
    @SerializedName("sort")
    @Expose
    val sort: Sort?,
    @SerializedName("unpaged")
    @Expose
    val unpaged: Boolean?
)
