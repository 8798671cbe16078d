/*
 * Request model holding two required strings, bkngNo and dealerId, without serialization
 * annotations.
 */
package com.tormefen.mykia.data.network.model.request.partpaymenthistory

data class RequestPaymentHistory(val bkngNo : String,val dealerId : String)
