/*
 * Top-level Gson envelope of the review-order response, with the payload in data beside string
 * message and status. messageList is typed Any?, so Gson fills it with whatever JSON shape
 * arrives, such as a map or list.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseAccrReviewOrder(

    @SerializedName("data")
    @Expose
    val data: DataAccReview?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("messageList")
    @Expose
    val messageList: Any?,

    @SerializedName("status")
    @Expose
    val status: String?
)
