/*
 * Gson body carrying only a dealerId, the one non-nullable field in these classes.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestValidateVin(
    @SerializedName("dealerId") @Expose val dealerId: String
)
