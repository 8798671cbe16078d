package com.app.vc.models

import com.app.vc.utils.KeepModel

/** Reply to a stream-id update. */
data class UpdateStreamIdResponse(val status: String?, val apiErrorMessage: String?) : KeepModel
