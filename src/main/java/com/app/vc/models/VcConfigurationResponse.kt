package com.app.vc.models

import com.app.vc.utils.KeepModel

/** The call configuration: media-server settings, status and error. */
data class VcConfigurationResponse(
    val mcu_required: String?,
    val status: String?,
    val error: String?,
    val server_url: String? = null,
    val stun_url: String? = null
) : KeepModel
