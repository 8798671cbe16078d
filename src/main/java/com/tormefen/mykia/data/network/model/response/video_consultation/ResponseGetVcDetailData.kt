/*
 * Innermost consultation payload, holding the vc_list entries, a count sent as text, and the
 * isEnabledVC flag.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

data class ResponseGetVcDetailData(
    @SerializedName("vc_list")
    val responseVcList: ArrayList<ResponseVcList>,
    @SerializedName("vc_Count")
    val vcCount: String,

    @SerializedName("isEnabledVC")
    val isEnabledVC: Boolean
)
