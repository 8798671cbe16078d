/*
 * Holds a dealer's code, name, address, email and mobile number as non-null strings.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

data class DealerDetail(
    val address: String,
    val dealerCode: String,
    val dealerName: String,
    val email: String,
    val mobileNo: String
)
