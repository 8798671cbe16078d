/*
 * Holds a server reply's status, message, untyped message list and data string.
 */
package com.tormefen.mykia.data.network.model.response.addreview

data class ResponseAddReview(
    val `data`: String,
    val message: String,
    val messageList: Any,
    val status: String
)
