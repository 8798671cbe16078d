/*
 * One feedback entry for Gson; rating is a nullable String, so no numeric range is enforced here.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VcFeedbackList(
    @SerializedName("cmm_code")
    @Expose
    val cmmCode: String?,
    @SerializedName("rating")
    @Expose
    val rating: String?,
    @SerializedName("comments")
    @Expose
    val comments: String?
)
