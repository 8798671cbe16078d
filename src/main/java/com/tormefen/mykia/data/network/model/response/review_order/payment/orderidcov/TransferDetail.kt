/*
 * Gson model for one transfer entry, read from the JSON keys flag and trnsfId as nullable strings.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.orderidcov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransferDetail(

	@Expose @SerializedName("flag") val flag : String?,
	@Expose @SerializedName("trnsfId") val trnsfId : String?
)
