/*
 * Middle layer of the ls reply, passing an inner data object to ResponseGetLsDetailData.
 */
package com.tormefen.mykia.data.network.model.response.ls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetLsData(
    @Expose
    @SerializedName("data")
    val responseGetLsDetailData: ResponseGetLsDetailData?
)
