/*
 * Request body for updating a user's vehicle details, including whether it is the primary vehicle.
 */
package com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle

data class RequestUpdateCmsUserVehicle(
    val cpoName: String,
    val is_primary: Boolean,
    val make: String,
    val model: String,
    val registration_no: String,
    val vehicleId: String
)
