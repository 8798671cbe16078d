/*
 * Gson JSON request body of three nullable strings, each sent under the key in its SerializedName.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Default Gson omits null fields rather than writing null.
 */
data class RequestDeliverClick(
        @Expose
        @SerializedName("invcNo")
        val invcNo: String?,
        @Expose
        @SerializedName("partNo")
        val partNo: String?,
        @Expose
        @SerializedName("cancelYn")
        val cancelYn: String?
)
