/*
 * Response envelope whose data payload is one string, beside message and status.
 */
package com.tormefen.mykia.data.network.model.response

data class GetBrochureResponse(
    val data: String,
    val message: String,
    val messageList: Any,
    val status: String
)
