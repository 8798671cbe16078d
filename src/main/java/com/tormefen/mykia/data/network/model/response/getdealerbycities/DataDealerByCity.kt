/*
 * Gson target for a dealer search payload: the echoed search value and a dealer list whose entries
 * may each be null.
 */
package com.tormefen.mykia.data.network.model.response.getdealerbycities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataDealerByCity(
    @SerializedName("searchValue")
    @Expose
    val searchValue: String?,
    @SerializedName("listDealers")
    @Expose
    val listDealers: List<Dealers?>?
)
