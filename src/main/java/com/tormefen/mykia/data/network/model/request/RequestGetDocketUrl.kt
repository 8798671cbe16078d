/*
 * Groups four nullable strings, custNo, enqNo, bnkgNo and dlrNo, into one body that Gson
 * serializes under the key named in each annotation.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestGetDocketUrl (

	@SerializedName("custNo") @Expose public val custNo : String?,
	@SerializedName("enqNo") @Expose public val enqNo : String?,
	@SerializedName("bnkgNo") @Expose public val bnkgNo : String?,
	@SerializedName("dlrNo") @Expose public val dlrNo : String?
)
