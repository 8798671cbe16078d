/*
 * Gson request body with one nullable string; by default a null value serializes as {}.
 */
package com.tormefen.mykia.data.network.model.request.myconvaccessories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestToAccListDashboard(
        @Expose
        @SerializedName("invcNo")
        val invcNo: String?
)
