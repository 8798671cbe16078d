/*
 * Survey creation response: DataX payload, message, untyped messageList and status, marked
 * KeepModel.
 */
package com.tormefen.vc.models

import com.app.vc.feedback.DataX
import com.app.vc.utils.KeepModel

data class CreateSurvey(
    val data: DataX,
    val message: String,
    val messageList: Any,
    val status: String
):KeepModel
