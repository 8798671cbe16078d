/*
 * Wraps one optional Detail object parsed from the JSON key "detail".
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class McSchemeDetail(
    @Expose
    @SerializedName("detail")
    val detail: Detail?

    )
