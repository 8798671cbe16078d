/*
 * Request model holding one required string, vehicleId, with data-class equality and copying.
 */
package com.tormefen.mykia.data.network.model.request.removeVehicle

data class RequestRemoveVehicle(val vehicleId: String)
