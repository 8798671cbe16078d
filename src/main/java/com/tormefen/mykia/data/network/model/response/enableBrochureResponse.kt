package com.tormefen.mykia.data.network.model.response

/**
 * Brochure-enable reply with data, message and status strings and an untyped messageList.
 */
data class enableBrochureResponse(
    val `data`: String,
    val message: String,
    val messageList: Any,
    val status: String
)
