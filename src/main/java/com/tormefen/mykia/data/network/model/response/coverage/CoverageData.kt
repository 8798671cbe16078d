package com.tormefen.mykia.data.network.model.response.coverage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An absent coverageInfo key yields null, distinct from an empty list.
 */
data class CoverageData(
    @field:SerializedName("coverageInfo")
    @field:Expose
    val coverageInfo: List<CoverageInfo>?
)
