/*
 * Reply listing finance-and-insurance banners; both the list and each element are nullable, so
 * callers must handle a null list and null entries.
 */
package com.tormefen.mykia.data.network.model.response.financeandinsurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFandIGetAllBannersList(
    @Expose
    @SerializedName("data")
    val data: List<FandIDataBannerList?>?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
