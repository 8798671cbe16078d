/*
 * Models one services entry, with amounts as Double, rate as Int and tax details as a TaxInfo
 * list.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class Service(
    val _id: String,
    val amount: Double,
    val rate: Int,
    val taxAmount: Double,
    val taxInfo: List<TaxInfo>,
    val total: Double,
    val type: String
)
