/*
 * Wraps a single nullable group name, serialized by Gson under the key groupName.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestFaqGroupNames (

    @SerializedName("groupName")
    @Expose
    val groupName : String?

)
