/*
 * Carries a reply whose data and messageList stay untyped; without annotations, Gson matches JSON
 * keys to property names.
 */
package com.tormefen.mykia.data.network.model.response.updateCmsUserVehicle

data class ResponseUpdateCmsVehicle(
    val data: Any,
    val message: String,
    val messageList: Any,
    val status: String
)
