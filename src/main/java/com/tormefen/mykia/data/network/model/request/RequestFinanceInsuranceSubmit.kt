/*
 * Bundles cityId, stateId, dealerId and modelId with financePromoCode and financeFlag into one
 * Gson body; no field is nullable, so all six must be given when it is built.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestFinanceInsuranceSubmit (

	@SerializedName("cityId") @Expose val cityId : Int,
	@SerializedName("dealerId") @Expose val dealerId : Int,
	@SerializedName("modelId") @Expose val modelId : Int,
	@SerializedName("stateId") @Expose val stateId : Int,
	@SerializedName("financePromoCode") @Expose val financePromoCode : String,
	@SerializedName("financeFlag") @Expose val financeFlag : String
)
