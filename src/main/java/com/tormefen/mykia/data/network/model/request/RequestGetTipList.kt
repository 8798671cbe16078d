/*
 * Gson request body with two Int paging fields, two sort strings and a title, each keyed by its
 * own name.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a caller may leave any of them unset.
 */
data class RequestGetTipList(
    @Expose
    @SerializedName("currentPage")
    val currentPage: Int?,
    @Expose
    @SerializedName("dataPerPage")
    val dataPerPage: Int?,
    @Expose
    @SerializedName("sortDirection")
    val sortDirection: String?,
    @Expose
    @SerializedName("sortOn")
    val sortOn: String?,
    @Expose
    @SerializedName("title")
    val title: String?
)
