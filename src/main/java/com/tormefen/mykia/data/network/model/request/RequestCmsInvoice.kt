/*
 * Carries a session ID and a CPO name, keyed by property name in JSON.
 */
package com.tormefen.mykia.data.network.model.request

data class RequestCmsInvoice(
    val sessionId: String,
    val cpoName: String
)
