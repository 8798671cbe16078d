/*
 * Wraps the response: a Data payload, message, status and an untyped messageList.
 */
package com.tormefen.mykia.data.network.model.response.getlocationdetails

data class ResponseAllGetLocationDetails(
    val data: Data,
    val message: String,
    val messageList: Any,
    val status: String
)
