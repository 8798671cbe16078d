/*
 * Describes one page of tips: the content array plus the paging metadata sent with it.
 * ResponseGetTipList wraps it as its data field, so callers reach the items through two levels of
 * nesting.
 */
package com.tormefen.mykia.data.network.model.response.gettiplist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two property names differ from their keys, content and pageable. number, size, totalElements and
 * totalPages place this page in the whole set, and first and last flag its ends.
 */
data class ResponseGetTipData(

    @Expose
    @SerializedName("content")
    val responseGetTipListContent: ArrayList<ResponseGetTipListContent>?,

    @Expose
    @SerializedName("empty")
    val empty: Boolean?,

    @Expose
    @SerializedName("first")
    val first: Boolean?,

    @Expose
    @SerializedName("last")
    val last: Boolean?,

    @Expose
    @SerializedName("number")
    val number: Int?,

    @Expose
    @SerializedName("numberOfElements")
    val numberOfElements: Int?,

    @Expose
    @SerializedName("pageable")
    val responseGetTipPageable: ResponseGetTipPageable?,

    @Expose
    @SerializedName("size")
    val size: Int?,

    @Expose
    @SerializedName("sort")
    val sort: SortX?,

    @Expose
    @SerializedName("totalElements")
    val totalElements: Int?,

    @Expose
    @SerializedName("totalPages")
    val totalPages: Int?
)
