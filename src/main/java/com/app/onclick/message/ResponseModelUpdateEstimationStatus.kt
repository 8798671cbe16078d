package com.app.onclick.message

import com.app.vc.utils.KeepModel

/**
 * Response of an estimation status update.
 */
data class ResponseModelUpdateEstimationStatus(
    val `data`: Data,
    val status: String,
    val success: Boolean
):KeepModel
