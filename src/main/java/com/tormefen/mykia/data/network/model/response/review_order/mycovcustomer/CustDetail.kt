/*
 * Holds one customer record as Gson reads it from a JSON response, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.tormefen.mykia.data.network.model.response.review_order.mycovcustomer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key yields null; address, cityName and gstNo are Any?,
 * so Gson keeps whatever JSON type arrives, such as a String, Double or map.
 */
data class CustDetail(
    @SerializedName("address")
    @Expose
    val address: Any?,
    @SerializedName("cityCode")
    @Expose
    val cityCode: String?,
    @SerializedName("cityName")
    @Expose
    val cityName: Any?,
    @SerializedName("customerId")
    @Expose
    val customerId: String?,
    @SerializedName("dlrNo")
    @Expose
    val dlrNo: String?,
    @SerializedName("emailId")
    @Expose
    val emailId: String?,
    @SerializedName("gstNo")
    @Expose
    val gstNo: Any?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("phoneNo")
    @Expose
    val phoneNo: String?,
    @SerializedName("pinCode")
    @Expose
    val pinCode: String?,
    @SerializedName("stateCode")
    @Expose
    val stateCode: String?,
    @SerializedName("stateName")
    @Expose
    val stateName: String?
)
