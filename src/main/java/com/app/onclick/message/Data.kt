package com.app.onclick.message

import com.app.vc.utils.KeepModel

/** Body of an estimation-status reply. */
data class Data(val message: String?, val success: Boolean) : KeepModel
