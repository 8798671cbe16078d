/*
 * One finance-and-insurance banner entry as Gson reads it from JSON, with every field nullable so
 * that absent keys become null.
 */
package com.tormefen.mykia.data.network.model.response.financeandinsurance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * validFrom and validTill stay raw strings, so any date comparison needs its own parsing;
 * displaySeq is a nullable Int, and file is untyped Any?.
 */
data class FandIDataBannerList(
    @Expose
    @SerializedName("description")
    val description: String?,
    @Expose
    @SerializedName("displaySeq")
    val displaySeq: Int?,
    @Expose
    @SerializedName("file")
    val file: Any?,
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("imagePath")
    val imagePath: String?,
    @Expose
    @SerializedName("promoCode")
    val promoCode: String?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("validFrom")
    val validFrom: String?,
    @Expose
    @SerializedName("validTill")
    val validTill: String?
)
