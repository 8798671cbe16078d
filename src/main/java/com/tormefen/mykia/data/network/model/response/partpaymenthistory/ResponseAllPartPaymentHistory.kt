/*
 * Wraps a list of part-payment records with a status string, a message and an untyped message
 * list.
 */
package com.tormefen.mykia.data.network.model.response.partpaymenthistory

data class ResponseAllPartPaymentHistory(

    val data: ArrayList<ResponsePartPaymentHistoryData>,

    val message: String,

    val messageList: Any,

    val status: String,
)
