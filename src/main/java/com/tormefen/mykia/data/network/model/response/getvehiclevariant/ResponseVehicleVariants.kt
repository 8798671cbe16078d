/*
 * Wraps a vehicle-variant reply: status and message text, an untyped messageList and the variant
 * list.
 */
package com.tormefen.mykia.data.network.model.response.getvehiclevariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any?, Gson fills it with generic maps, lists or primitives, and data may
 * be null.
 */
data class ResponseVehicleVariants(
    @Expose
    @SerializedName("status") val status: String?,
    @Expose
    @SerializedName("message") val message: String?,
    @Expose
    @SerializedName("messageList") val messageList: Any?,
    @Expose
    @SerializedName("data") val data: List<DataVehicleVariants>?
)
