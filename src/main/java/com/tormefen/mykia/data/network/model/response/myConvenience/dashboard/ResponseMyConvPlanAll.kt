package com.tormefen.mykia.data.network.model.response.myConvenience.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike ResponsePpmList, messageList here is String?, so a JSON array or object there makes Gson
 * throw.
 */
data class ResponseMyConvPlanAll(
     @Expose
     @SerializedName("data")    val responseMyConvData: ResponseMyConvData?,
     @Expose
     @SerializedName("message")    val message: String?,
     @Expose
     @SerializedName("messageList")    val messageList: String?,
     @Expose
     @SerializedName("status")    val status: String?
)
