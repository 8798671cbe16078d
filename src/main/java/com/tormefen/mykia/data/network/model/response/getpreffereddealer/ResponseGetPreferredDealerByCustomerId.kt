/*
 * Carries a reply's status, message, untyped messageList and nested data object, each decoded by
 * Gson and null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any, Gson fills it with whatever shape the JSON holds, such as a list,
 * map, string or number.
 */
data class ResponseGetPreferredDealerByCustomerId(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: DataGetPreferredDealerByCustomerId?
)
