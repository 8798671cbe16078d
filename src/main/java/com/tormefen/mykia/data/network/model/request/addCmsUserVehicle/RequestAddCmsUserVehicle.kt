/*
 * Request model of five non-null fields, and unlike its neighbours it has no Gson annotations.
 */
package com.tormefen.mykia.data.network.model.request.addCmsUserVehicle

data class RequestAddCmsUserVehicle(
    val cpoName: String,
    val is_primary: Boolean,
    val make: String,
    val model: String,
    val registration_no: String
)
