package com.tormefen.mykia.data.network.model.response.getcustomerdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One vehicle of the signed-in customer with its owner, dealer, warranty, insurance and last
 * repair-order details (cu/vehicle/getCustomerDetails). The order is the positional order
 * UserRepository.loadCustomerDetails builds it in; lastRoDate is the one slot the local customer
 * table does not keep.
 */
data class DataGetCustomerDetails(
    @Expose @SerializedName("customerId")
    val customerId: Long?,
    @Expose @SerializedName("purchaseDate")
    val purchaseDate: String?,
    @Expose @SerializedName("flag")
    val flag: String?,
    @Expose @SerializedName("fuel")
    val fuel: String?,
    @Expose @SerializedName("vrntCode")
    val vrntCode: String?,
    @Expose @SerializedName("regionName")
    val regionName: String?,
    @Expose @SerializedName("emailId")
    val emailId: String?,
    @Expose @SerializedName("preferredDealer")
    val preferredDealer: String?,
    @Expose @SerializedName("basicexwrtyenddate")
    val basicexwrtyenddate: String?,
    @Expose @SerializedName("vinservicemodelcode")
    val vinservicemodelcode: String?,
    @Expose @SerializedName("roDtime")
    val roDtime: String?,
    @Expose @SerializedName("specAutoTransFalg")
    val specAutoTransFalg: String?,
    @Expose @SerializedName("sellingdealercity")
    val sellingdealercity: String?,
    @Expose @SerializedName("regionCode")
    val regionCode: String?,
    @Expose @SerializedName("insuExpiryDate")
    val insuExpiryDate: String?,
    @Expose @SerializedName("specEngnCpcty")
    val specEngnCpcty: String?,
    @Expose @SerializedName("cityName")
    val cityName: String?,
    @Expose @SerializedName("stateName")
    val stateName: String?,
    @Expose @SerializedName("modelCode")
    val modelCode: String?,
    @Expose @SerializedName("vinVariantName")
    val vinVariantName: String?,
    @Expose @SerializedName("wrStartDate")
    val wrStartDate: String?,
    @Expose @SerializedName("model")
    val model: String?,
    @Expose @SerializedName("vin")
    val vin: String,
    @Expose @SerializedName("vinexteriorcolor")
    val vinexteriorcolor: String?,
    @Expose @SerializedName("engneNo")
    val engneNo: String?,
    @Expose @SerializedName("salesDlrName")
    val salesDlrName: String?,
    @Expose @SerializedName("insuEffectiveDate")
    val insuEffectiveDate: String?,
    @Expose @SerializedName("serviceDlrNo")
    val serviceDlrNo: String?,
    @Expose @SerializedName("hapinsurancepolicy")
    val hapinsurancepolicy: String?,
    @Expose @SerializedName("address")
    val address: String?,
    @Expose @SerializedName("roNo")
    val roNo: String?,
    @Expose @SerializedName("lastrobillingamt")
    val lastrobillingamt: String?,
    @Expose @SerializedName("mcEndDate")
    val mcEndDate: String?,
    @Expose @SerializedName("basicexwrtystartdate")
    val basicexwrtystartdate: String?,
    @Expose @SerializedName("salesDlrNo")
    val salesDlrNo: String?,
    @Expose @SerializedName("lastMilg")
    val lastMilg: String?,
    @Expose @SerializedName("fuelType")
    val fuelType: String?,
    @Expose @SerializedName("wrEndDate")
    val wrEndDate: String?,
    @Expose @SerializedName("registrationNo")
    val registrationNo: String?,
    @Expose @SerializedName("vinSalesModelCode")
    val vinSalesModelCode: String?,
    @Expose @SerializedName("name")
    val name: String?,
    @Expose @SerializedName("workType")
    val workType: String?,
    @Expose @SerializedName("nextroduedate")
    val nextroduedate: String?,
    @Expose @SerializedName("lastRoDate")
    val lastRoDate: String?,
    @Expose @SerializedName("mcStartDate")
    val mcStartDate: String?,
    @Expose @SerializedName("repmCustNo")
    val repmCustNo: String?,
    @Expose @SerializedName("apptMode")
    val apptMode: String?,
    @Expose @SerializedName("apptDlrName")
    val apptDlrName: String?,
    @Expose @SerializedName("apptWrkType")
    val apptWrkType: String?,
    @Expose @SerializedName("apptStatus")
    val apptStatus: String?,
    @Expose @SerializedName("apptDate")
    val apptDate: String?,
    @Expose @SerializedName("fscId")
    val fscId: String?,
    @Expose @SerializedName("extcolorId")
    val extcolorId: String?,
    @Expose @SerializedName("custIncome")
    val custIncome: String?,
    @Expose @SerializedName("custHobby")
    val custHobby: String?,
    @Expose @SerializedName("custOccupation")
    val custOccupation: String?,
    @Expose @SerializedName("roStat")
    val roStat: String?,
    @Expose @SerializedName("custNews")
    val custNews: String?,
    @Expose @SerializedName("custCnttype")
    val custCnttype: String?,
    @Expose @SerializedName("custCntday")
    val custCntday: String?,
    @Expose @SerializedName("custCnttime")
    val custCnttime: String?,
    @Expose @SerializedName("custIndustry")
    val custIndustry: String?,
    @Expose @SerializedName("custSport")
    val custSport: String?,
    @Expose @SerializedName("custMob")
    val custMob: String?,
    @Expose @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @Expose @SerializedName("dlrAddress")
    val dlrAddress: String?,
    @Expose @SerializedName("dlrContact")
    val dlrContact: String?,
    @Expose @SerializedName("serviceAdvisor")
    val serviceAdvisor: String?,
    @Expose @SerializedName("appointmentRmks")
    val appointmentRmks: String?,
    @Expose @SerializedName("estimateNo")
    val estimateNo: String?,
    @Expose @SerializedName("deliveryFeedbackYn")
    val deliveryFeedbackYn: String?,
    @Expose @SerializedName("deliveryCustomerNo")
    val deliveryCustomerNo: String?,
    @Expose @SerializedName("deliveryDealer")
    val deliveryDealer: String?,
    @Expose @SerializedName("deliveryVins")
    val deliveryVins: String?,
    @Expose @SerializedName("deliveryFollowupNo")
    val deliveryFollowupNo: String?,
    @Expose @SerializedName("deliveryEmployeeNo")
    val deliveryEmployeeNo: String?,
    @Expose @SerializedName("roDealerName")
    val roDealerName: String?,
    @Expose @SerializedName("roFinishEstmtDtime")
    val roFinishEstmtDtime: String?
)
