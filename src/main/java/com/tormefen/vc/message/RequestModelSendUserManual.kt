/*
 * Immutable request payload of three strings: customer name, dealer number and mobile number.
 */
package com.tormefen.vc.message

data class RequestModelSendUserManual(
    val customerName: String,
    val dealer_no: String,
    val mobileNo: String
)
