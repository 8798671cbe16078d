/*
 * Holds one parsed response record with a customer's identity, contact and address details, and
 * the sale, registration, fuel and mileage details of one vehicle. Gson fills it from JSON,
 * matching keys by the names in its annotations.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EwDetail(
    @Expose
    @SerializedName("codeName")
    val codeName: Any?,
    @Expose
    @SerializedName("custGstNo")
    val custGstNo: Any?,
    @Expose
    @SerializedName("custName")
    val custName: String?,
    @Expose
    @SerializedName("custNo")
    val custNo: String?,
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("empNo")
    val empNo: Any?,
    @Expose
    @SerializedName("extbEmpNo")
    val extbEmpNo: Any?,
    @Expose
    @SerializedName("extbEmpType")
    val extbEmpType: Any?,
    @Expose
    @SerializedName("extbPanNo")
    val extbPanNo: Any?,
    @Expose
    @SerializedName("fuelFlag")
    val fuelFlag: String?,
    @Expose
    @SerializedName("fuelType")
    val fuelType: String?,
    @Expose
    @SerializedName("fuelTypeName")
    val fuelTypeName: String?,
    @Expose
    @SerializedName("lastMilg")
    val lastMilg: Int?,
    @Expose
    @SerializedName("mPhone")
    val mPhone: Any?,
    @Expose
    @SerializedName("modelCode")
    val modelCode: String?,
    @Expose
    @SerializedName("modelNm")
    val modelNm: String?,
    @Expose
    @SerializedName("oPhone")
    val oPhone: Any?,
    @Expose
    @SerializedName("odometerReading")
    val odometerReading: Int?,
    @Expose
    @SerializedName("paddr")
    val paddr: String?,
    @Expose
    @SerializedName("pinCode")
    val pinCode: String?,
    @Expose
    @SerializedName("plctyName")
    val plctyName: String?,
    @Expose
    @SerializedName("prodDate")
    val prodDate: String?,
    @Expose
    @SerializedName("rPhone")
    val rPhone: Any?,
    @Expose
    @SerializedName("regDate")
    val regDate: String?,
    @Expose
    @SerializedName("regNo")
    val regNo: String?,
    @Expose
    @SerializedName("saleDate")
    val saleDate: String?,
    @Expose
    @SerializedName("saleDlrNo")
    val saleDlrNo: String?,
    @Expose
    @SerializedName("searchType")
    val searchType: String?,
    @Expose
    @SerializedName("vinNo")
    val vinNo: String?,
    @Expose
    @SerializedName("custSaving")
    val custSaving: String?
)
