package com.app.vc.network

import com.app.vc.utils.KeepModel

/** Reply to deleting a broadcast on the media server. */
data class ResponseModelDeleteBroadcast(val msg: Msg) : KeepModel {
    data class Msg(val success: Boolean, val message: String?) : KeepModel
}
