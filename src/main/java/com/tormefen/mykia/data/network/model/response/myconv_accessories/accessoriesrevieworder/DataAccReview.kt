/*
 * Gson model for the nested data object of the review-order response: two values kept as plain
 * strings rather than numbers, plus a nullable list of accessory lines.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAccReview(

    @SerializedName("AllCount")
    @Expose
    val allCount: String?,

    @SerializedName("AscTotal")
    @Expose
    val ascTotal: String?,

    @SerializedName("selectAccessoriesInfo")
    @Expose
    val selectAccessoriesInfo: List<SelectAccessoriesInfo>?
)
