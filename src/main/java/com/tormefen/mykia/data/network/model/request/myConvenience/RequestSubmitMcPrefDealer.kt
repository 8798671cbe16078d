/*
 * Gson body naming a preferred dealer by city, dealer and state ids, plus an account-active flag;
 * by default Gson leaves null fields out.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSubmitMcPrefDealer(
    @SerializedName("cityId") @Expose val cityId: String?,
    @SerializedName("dealerId") @Expose val dealerId: String?,
    @SerializedName("stateId") @Expose val stateId: String?,
    @SerializedName("accActive") @Expose val accActive: Boolean?
)
