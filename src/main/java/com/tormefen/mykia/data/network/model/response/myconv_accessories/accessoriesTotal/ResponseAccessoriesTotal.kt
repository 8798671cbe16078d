/*
 * Wraps the accessories total response: Gson reads the top-level status and message and nests
 * "data" as DataAccessoriesDetails.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any?, Gson yields a generic map, list, string, number or boolean,
 * depending on the JSON shape.
 */
data class ResponseAccessoriesTotal(
    @SerializedName("data")
    @Expose
    val data: DataAccessoriesDetails?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
