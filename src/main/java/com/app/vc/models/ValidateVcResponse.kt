package com.app.vc.models

import com.app.vc.utils.KeepModel

/** Reply to a meeting validation: "success" or an error text. */
data class ValidateVcResponse(val status: String?, val error: String?) : KeepModel
