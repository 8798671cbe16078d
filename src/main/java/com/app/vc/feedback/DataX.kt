package com.app.vc.feedback

import com.app.vc.utils.KeepModel

/** Body of a created survey answer. */
data class DataX(val message: String?, val success: Boolean) : KeepModel
