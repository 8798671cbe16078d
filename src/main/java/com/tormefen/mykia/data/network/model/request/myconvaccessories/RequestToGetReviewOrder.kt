/*
 * Gson request body with one nullable dealerId string; a null value serializes as {} by default.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestToGetReviewOrder(
        @Expose
        @SerializedName("dealerId")
        val dealerId: String?
)
