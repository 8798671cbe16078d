/*
 * Holds the lone message string inside a cancel reply's data object, left null when the key is
 * absent.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcCancelDetailData(

    @Expose
    @SerializedName("message")
    val message: String?
)
