/*
 * Carries bkngDate, dlrNo and flag as nullable strings, each serialized by Gson under the key
 * named in its annotation.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestGetAdvisorList (

	@SerializedName("bkngDate") @Expose val bkngDate : String?,
	@SerializedName("dlrNo") @Expose val dlrNo : String?,
	@SerializedName("flag") @Expose val flag : String?
)
