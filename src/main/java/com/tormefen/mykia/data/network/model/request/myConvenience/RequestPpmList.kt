/*
 * Gson body for a list request filtered by dealer, scheme, mileage, purchase time and model, with
 * every value a nullable string.
 */
package com.tormefen.mykia.data.network.model.request.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestPpmList(
    @SerializedName("dealerId") @Expose val dealerId: String?,
    @SerializedName("sCondition1") @Expose val sCondition1: String?,
    @SerializedName("schemeCode") @Expose val schemeCode: String?,
    @SerializedName("schemeType") @Expose val schemeType: String?,
    @SerializedName("crntMlg") @Expose val crntMileage: String?,
    @SerializedName("lstMlg") @Expose val lstMileage: String?,
    @SerializedName("timeOfPurchase") @Expose val timeOfPurchase: String?,
    @SerializedName("modelCode") @Expose val modelCode: String?
)
