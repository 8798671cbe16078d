/*
 * Carries one group entry parsed from JSON by Gson, plus a mutable selection flag.
 */
package com.tormefen.mykia.data.network.model.response.getfaqgroupnames

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataGetFaqListGroupNames(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("code")
    val code: Any?,
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("version")
    val version: Int?,
    var isSelected: Boolean
)
