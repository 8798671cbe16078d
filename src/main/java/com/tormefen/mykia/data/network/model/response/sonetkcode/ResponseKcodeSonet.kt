/*
 * Wraps a DataKcodeSonet payload with top-level status and message strings; messageList is typed
 * only as Any.
 */
package com.tormefen.mykia.data.network.model.response.sonetkcode

data class ResponseKcodeSonet(
    val `data`: DataKcodeSonet,
    val message: String,
    val messageList: Any,
    val status: String
)
