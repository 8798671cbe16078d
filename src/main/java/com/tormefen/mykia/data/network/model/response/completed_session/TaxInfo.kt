/*
 * Holds an id, name, Double tax amount and Int value.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class TaxInfo(
    val _id: String,
    val name: String,
    val taxAmount: Double,
    val value: Int
)
