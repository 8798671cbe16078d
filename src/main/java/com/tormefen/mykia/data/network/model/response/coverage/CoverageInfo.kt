package com.tormefen.mykia.data.network.model.response.coverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Properties mirror the short wire keys; pkgYear and strtPnt may be absent.
 */
data class CoverageInfo(
	@field:SerializedName("pkgYear")
	@field:Expose
	val pkgYear: Int?,

	@field:SerializedName("typ")
	@field:Expose
	val typ: String,

	@field:SerializedName("strtPnt")
	@field:Expose
	val strtPnt: String?
)
