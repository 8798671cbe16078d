/*
 * Carries paging (dataPerPage, currentPage) and sorting (sortDirection, sortOn) settings, all
 * nullable, each serialized by Gson under the key named in its annotation.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestFaqFindAll (

    @SerializedName("dataPerPage")
    @Expose
    val dataPerPage : Int?,
    @SerializedName("currentPage")
    @Expose
    val currentPage : Int?,
    @SerializedName("sortDirection")
    @Expose
    val sortDirection : String?,
    @SerializedName("sortOn")
    @Expose
    val sortOn : String?
)
