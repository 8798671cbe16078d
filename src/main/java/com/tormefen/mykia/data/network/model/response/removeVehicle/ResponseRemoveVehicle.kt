/*
 * Carries a reply's status, message and untyped data; Gson matches JSON keys to property names.
 */
package com.tormefen.mykia.data.network.model.response.removeVehicle

data class ResponseRemoveVehicle(
    val `data`: Any,
    val message: String,
    val messageList: Any,
    val status: String
)
