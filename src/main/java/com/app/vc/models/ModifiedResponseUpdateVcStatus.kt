package com.app.vc.models

import com.app.vc.utils.KeepModel

/** Reply to a call-status update: whether the call went through and what the server said. */
data class ModifiedResponseUpdateVcStatus(
    val apiResponseStatus: Boolean,
    val responseData: ResponseData?
) : KeepModel {
    data class ResponseData(val status: String?, val message: String?, val data: Result) : KeepModel
    data class Result(val success: Boolean) : KeepModel
}
