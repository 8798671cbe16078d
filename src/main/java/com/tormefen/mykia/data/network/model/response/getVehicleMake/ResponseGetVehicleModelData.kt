/*
 * Single name string, the element type of ResponseAllGetVehicleMake.data.
 */
package com.tormefen.mykia.data.network.model.response.getVehicleMake

data class ResponseGetVehicleModelData(
    val name: String
)
