/*
 * Pairs a numeric dealer code with its description text.
 */
package com.tormefen.mykia.data.network.model.response

data class Dealerobj(
    val dlrCode: Int,
    val dlrDesc: String
)
