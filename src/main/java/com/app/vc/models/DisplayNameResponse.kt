package com.app.vc.models

import com.app.vc.utils.KeepModel

/** The display name the back end holds for a stream. */
data class DisplayNameResponse(val displayName: String?, val status: String?, val error: String?) : KeepModel
