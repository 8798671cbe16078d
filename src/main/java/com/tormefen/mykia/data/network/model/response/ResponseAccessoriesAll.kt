/*
 * Response envelope whose data is a list of ResponseAccessoriesData; every property is nullable,
 * so a missing key leaves that property null.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ResponseAccessoriesAll(
    @Expose
    @SerializedName("data")
    val data: ArrayList<ResponseAccessoriesData>?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
