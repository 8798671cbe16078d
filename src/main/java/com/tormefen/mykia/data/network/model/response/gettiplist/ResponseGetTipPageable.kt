/*
 * Holds the paging state Gson reads from a paged response: page number and size, item offset, the
 * paged and unpaged flags, and a nested Sort.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetTipPageable(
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
