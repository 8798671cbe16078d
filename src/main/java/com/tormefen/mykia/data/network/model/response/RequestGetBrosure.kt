/*
 * Wraps a single model string as a one-field request payload.
 */
package com.tormefen.mykia.data.network.model.response

data class RequestGetBrosure(
    val model: String
)
