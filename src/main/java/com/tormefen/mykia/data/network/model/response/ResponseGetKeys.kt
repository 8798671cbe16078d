/*
 * Keys reply whose fields map to JSON keys by their own names, since no annotations rename them.
 */
package com.tormefen.mykia.data.network.model.response

data class ResponseGetKeys(
    val `data`: Data,
    val message: String,
    val messageList: Any,
    val status: String
)
