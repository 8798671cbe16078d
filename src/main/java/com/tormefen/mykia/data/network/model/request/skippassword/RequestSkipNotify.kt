/*
 * Request body that carries one nullable dealer id, which Gson writes under the key dealerId.
 */
package com.tormefen.mykia.data.network.model.request.skippassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSkipNotify(
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
)
