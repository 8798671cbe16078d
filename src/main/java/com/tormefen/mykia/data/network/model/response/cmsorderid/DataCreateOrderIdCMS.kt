/*
 * Holds the object found under data in ResponseCreateOrderidCMS. Gson maps each key to the
 * matching field and leaves a field null when its key is absent.
 */
package com.tormefen.mykia.data.network.model.response.cmsorderid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataCreateOrderIdCMS(
    @SerializedName("createDate")
    @Expose
    val createDate: Int?,

    @SerializedName("merchantId")
    @Expose
    val merchantId: String?,

    @SerializedName("orderId")
    @Expose
    val orderId: String?,

    @SerializedName("userId")
    @Expose
    val userId: String?,
)
