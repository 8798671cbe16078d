/*
 * Holds one session record as read-only properties, most typed String, so times, amounts and
 * counts stay as text rather than parsed numbers; ResponseAllActiveSessions carries exactly one
 * instance in its data property.
 */
package com.tormefen.mykia.data.network.model.response.activesessions

/**
 * None of the 29 properties is nullable; only createdBy, customerId and id are Int, while
 * updatedBy and updatedTime are Any.
 */
data class ResponseAllActiveSessionsData(
    val activeSessionId: String,
    val assetIdentifier: String,
    val chargePointId: String,
    val cmsUpdateTime: String,
    val connectorId: String,
    val connectorType: String,
    val createdBy: Int,
    val createdTime: String,
    val customerId: Int,
    val deliverdMin: String,
    val deliverdWh: String,
    val id: Int,
    val idTag: String,
    val invoiceAmount: String,
    val isPenalty: String,
    val locationId: String,
    val lstMtrAtTime: String,
    val lstMtrEnrgWh: String,
    val lstMtrSoc: String,
    val sessionType: String,
    val status: String,
    val strtMtrAtTime: String,
    val strtMtrEnrgWh: String,
    val tariffId: String,
    val totalAmount: String,
    val transactionId: String,
    val updatedBy: Any,
    val updatedTime: Any,
    val cpoName: String
)
