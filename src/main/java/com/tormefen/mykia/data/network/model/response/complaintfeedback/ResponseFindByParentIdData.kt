/*
 * Holds one entry of that list. The code field is typed Any?, so Gson accepts any JSON value
 * there, such as a string, number or null.
 */
package com.tormefen.mykia.data.network.model.response.complaintfeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFindByParentIdData(
    @SerializedName("code")
    @Expose
    val code: Any?,

    @SerializedName("description")
    @Expose
    val description: String?,

    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("version")
    @Expose
    val version: Int?
)
