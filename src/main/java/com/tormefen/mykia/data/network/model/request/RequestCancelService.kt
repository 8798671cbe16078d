package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of sr/lv-servicebooking/cancelLiveServiceBooking: booking number, the reason and the
 * dealer number, keyed like RequestGetLiveSrDetail.
 */
data class RequestCancelService(
    @Expose @SerializedName("bkngNo")
    val bkngNo: String?,
    @Expose @SerializedName("cancelReason")
    val cancelReason: String?,
    @Expose @SerializedName("dlrNo")
    val dlrNo: String?
)
