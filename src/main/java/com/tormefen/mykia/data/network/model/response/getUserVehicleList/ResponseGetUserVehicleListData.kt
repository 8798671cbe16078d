/*
 * One vehicle entry: identifier, registration number, make, model and a primary flag.
 */
package com.tormefen.mykia.data.network.model.response.getUserVehicleList

data class ResponseGetUserVehicleListData(
    val is_primary: Boolean,
    val make: String,
    val model: String,
    val registration_no: String,
    val vehicle_id: String
)
