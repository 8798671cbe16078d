/*
 * Wraps a vehicle-list response: status, message, untyped messageList and the vehicle entries.
 */
package com.tormefen.mykia.data.network.model.response.getUserVehicleList

data class ResponseAllGetUserVehcileList(
    val data: ArrayList<ResponseGetUserVehicleListData>,
    val message: String,
    val messageList: Any,
    val status: String
)
