/*
 * Request payload of an integer amt and five non-null string fields.
 */
package com.tormefen.mykia.data.network.model.request.gererateOrderId

data class RequestGenerateOrderId(
    val amt: Int,
    val bkngNo: String,
    val city: String,
    val custNo: String,
    val dealerId: String,
    val enqNo: String
)
