package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A dealer lookup's error answer; the screen shows errMsg.
 */
data class ResponseDealerVO(
    @Expose @SerializedName("errMsg")
    val errMsg: String?
)
