package com.app.onclick.message

import com.app.vc.utils.KeepModel

/**
 * Response of an estimate status update.
 */
data class ResponseModelUpdateEstimateStatus(
    val data: DataXX,
    val message: String,
    val messageList: Any,
    val status: String
):KeepModel
