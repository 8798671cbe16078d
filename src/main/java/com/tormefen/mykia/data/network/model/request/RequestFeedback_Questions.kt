/*
 * Wraps one nullable surveyNo string, serialized by Gson under the JSON key surveyNo.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestFeedback_Questions (

	@SerializedName("surveyNo") @Expose public val surveyNo : String?
)
