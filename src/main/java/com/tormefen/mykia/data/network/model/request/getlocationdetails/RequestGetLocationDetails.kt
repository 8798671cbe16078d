/*
 * Request payload pairing a non-null cpoName with a non-null locationId.
 */
package com.tormefen.mykia.data.network.model.request.getlocationdetails

data class RequestGetLocationDetails(
    val cpoName: String,
    val locationId: String
)
