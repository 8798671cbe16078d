/*
 * Holds one reason entry from either list, with its code, display name and group name; a missing
 * key leaves its field null.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class ResponseGetVcReasonDataDetail(
    @Expose
    @SerializedName("cmm_code_name")
    val cmm_code_name: String?,
    @Expose
    @SerializedName("cmm_code")
    val cmm_code: String?,
    @Expose
    @SerializedName("cmm_grp_code_name")
    val cmm_grp_code_name: String?
)
