/*
 * Response body for creating a survey, holding its data, message, message list and status.
 */
package com.tormefen.vc.feedback

import com.app.vc.utils.KeepModel

data class ResponseModelCreateSurvey( val data: Any, val message: String, val messageList: Any, val status: String) : KeepModel
