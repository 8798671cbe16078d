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
) {
     /** The plan listing the dashboard shows (its plan types). */
     @Expose
     @SerializedName("com_info")    lateinit var com_info: ComInfo

     /** NEW_USER, CART_ITEM_EXIST or ACTIVE_USER (CommonUtils.USER_TYPE_STATUS). */
     @Expose
     @SerializedName("userTypeStatus")    var userTypeStatus: String? = null

     @Expose
     @SerializedName("noOfCartItems")    var noOfCartItems: String? = null

     /** The plan session this answer opens. */
     @Expose
     @SerializedName("session_id")    var session_id: String? = null
}

/** The plan listing: content_PSD holds the plan types shown as the dashboard's cards. */
data class ComInfo(
     @Expose
     @SerializedName("content_PSD")    val content_PSD: List<String>?
)
