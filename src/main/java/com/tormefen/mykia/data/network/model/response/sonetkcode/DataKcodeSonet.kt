/*
 * Holds one code-lookup payload: customer, dealer, registration and vehicle identifiers, SMS count
 * and flag, usage count and status text.
 */
package com.tormefen.mykia.data.network.model.response.sonetkcode

data class DataKcodeSonet(
    val custMob: Long,
    val custName: String,
    val dlrNo: String,
    val promoCode: String,
    val regisNo: String,
    val resultCode: String,
    val smsCount: Int,
    val smsFlag: String,
    val sno: Int,
    val status: String,
    val usage: Int,
    val vinNo: String,
    val message: String
)
