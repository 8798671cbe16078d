package com.app.vc.models

import com.app.onclick.message.ResponseModelEstimateData
import com.app.vc.utils.KeepModel

/** One chat message of the call: text, file or estimate, with its send status. */
data class MessageModel(
    val userId: String,
    var messageText: String,
    val isLocal: Boolean,
    val messageType: String,
    val id: Long,
    var fileName: String,
    var serverFilePath: String,
    var status: String,
    var estimationDetails: ResponseModelEstimateData?
) : KeepModel
