package com.app.onclick.message

import com.app.vc.utils.KeepModel

/** Asks the call back end for the estimate with this id. */
data class RequestModelOpenEstimate(val estimateId: String) : KeepModel
