/*
 * Wraps a response whose data list holds name-only entries.
 */
package com.tormefen.mykia.data.network.model.response.getVehicleMake

data class ResponseAllGetVehicleMake(
    val data: ArrayList<ResponseGetVehicleModelData>,
    val message: String,
    val messageList: Any,
    val status: String
)
