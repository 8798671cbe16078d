package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetByGroupNameItem(
    @Expose
    @SerializedName("code")
    var code: Int?,
    @Expose
    @SerializedName("description")
    var description: String?,
    @Expose
    @SerializedName("id")
    var id: Int?,
    @Expose
    @SerializedName("version")
    var version: Int?,
    var isSelected :Boolean
) {
    // set on the screen when the user picks this code
    var selected: Boolean = false
}

