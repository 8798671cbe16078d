/*
 * Holds a server reply whose data and messageList stay untyped as Any.
 */
package com.tormefen.mykia.data.network.model.request.addreview.addCmsUserVehicle

data class ResponseAddCmsUserVehicle(
    val `data`: Any,
    val message: String,
    val messageList: Any,
    val status: String
)
