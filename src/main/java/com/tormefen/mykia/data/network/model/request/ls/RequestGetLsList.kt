/*
 * JSON body of an ls-list query: a username, a from/to date range and a status, all nullable
 * strings.
 */
package com.tormefen.mykia.data.network.model.request.ls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * fromDate and toDate go out under the keys ls_from_Date and ls_to_Date.
 */
data class RequestGetLsList(

    @field:Expose
    @field:SerializedName("username")
     val username: String?,

    @field:Expose
    @field:SerializedName("ls_from_Date")
     val fromDate: String?,

    @field:Expose
    @field:SerializedName("ls_to_Date")
     val toDate: String?,

    @field:Expose
    @field:SerializedName("ls_status")
     val lsStatus: String?
)
