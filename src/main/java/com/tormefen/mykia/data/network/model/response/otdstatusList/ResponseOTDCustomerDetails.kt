/*
 * Holds a customer name plus the name and mobile number of a KEC contact and of a manager.
 */
package com.tormefen.mykia.data.network.model.response.otdstatusList

data class ResponseOTDCustomerDetails(
    val customerName: String,
    val kecMobileNumber: String,
    val kecName: String,
    val managerMobileNumber: String,
    val managerName: String
)
