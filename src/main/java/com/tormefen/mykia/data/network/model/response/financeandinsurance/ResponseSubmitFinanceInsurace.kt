/*
 * Reply to a finance-and-insurance submission; data is typed Any?, so its JSON arrives as generic
 * Gson maps, lists or primitives rather than a model.
 */
package com.tormefen.mykia.data.network.model.response.financeandinsurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseSubmitFinanceInsurace(
    @Expose
    @SerializedName("data")
    val `data`: Any?,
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
