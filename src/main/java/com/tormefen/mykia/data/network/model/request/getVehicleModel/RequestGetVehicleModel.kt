/*
 * Request payload holding one non-null make string and no serializer annotations.
 */
package com.tormefen.mykia.data.network.model.request.getVehicleModel

data class RequestGetVehicleModel(
    val make: String
)
