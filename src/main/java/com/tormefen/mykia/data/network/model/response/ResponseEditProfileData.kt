/*
 * Maps the JSON key Customer_Data onto the nested customer record, so the property name can differ
 * from the key.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseEditProfileData(

	@field:SerializedName("Customer_Data")
	@field:Expose
	val responseEditProfileCustomerData: ResponseEditProfileCustomerData?
)
