/*
 * Wraps OTD status data with status and message text; messageList stays untyped as Any.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

data class OTDStatusListResponseAll(
    val data: OTDStatusData,
    val message: String,
    val messageList: Any,
    val status: String
)
