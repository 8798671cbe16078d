/*
 * Carries a Kcode reply: status, message, messageList and a DataKcodeSonet payload.
 */
package com.tormefen.mykia.data.network.model.response

import com.tormefen.mykia.data.network.model.response.sonetkcode.DataKcodeSonet

data class ResponseSonetKcode(
    val data: DataKcodeSonet,
    val message: String,
    val messageList: Any,
    val status: String
)
