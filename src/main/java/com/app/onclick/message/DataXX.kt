package com.app.onclick.message

import com.app.vc.utils.KeepModel

/** Body of an estimate-status update reply. */
data class DataXX(val message: String?, val success: Boolean) : KeepModel
