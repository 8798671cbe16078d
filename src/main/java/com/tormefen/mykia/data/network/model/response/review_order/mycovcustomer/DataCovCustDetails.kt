/*
 * Wraps the nested "custDetail" object; null when the key is absent.
 */
package com.tormefen.mykia.data.network.model.response.review_order.mycovcustomer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataCovCustDetails(
    @SerializedName("custDetail")
    @Expose
    val custDetail: CustDetail?
)
