/*
 * Gson request body holding one nullable vinNo value under the matching JSON key.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVinKCode(

        @Expose @SerializedName("vinNo") val vinNo: String?

)
