/*
 * Pairs the cmmCode and cmmCodeName strings parsed from JSON. Either is null when its key is
 * absent.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ppm(
    @Expose
    @SerializedName("cmmCode")
    val cmmCode: String?,
    @Expose
    @SerializedName("cmmCodeName")
    val cmmCodeName: String?
    )
