package com.app.vc.models

import com.app.vc.utils.KeepModel

/** Customer call-status update ("D" when leaving). */
data class RequestModelUpdateVcStatusCustomer(
    val fullName: String,
    val meetingCode: String,
    val status: String,
    val autoAttenderNumber: String
) : KeepModel
