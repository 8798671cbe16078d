/*
 * Holds nullable make and model strings that Gson writes under keys of the same names.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestVariantlExchange(
        @Expose
        @SerializedName("make")
        val make: String?,

        @Expose
        @SerializedName("model")
        val model: String?

)
