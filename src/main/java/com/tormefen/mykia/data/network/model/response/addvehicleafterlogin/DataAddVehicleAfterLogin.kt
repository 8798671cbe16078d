/*
 * Carries one vehicle record from a JSON reply, with every property nullable so keys absent from
 * the payload read as null. Dates and odometer are kept as raw strings and are not parsed here.
 */
package com.tormefen.mykia.data.network.model.response.addvehicleafterlogin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataAddVehicleAfterLogin(
    @Expose@SerializedName("id")
    val id: Int?,
    @Expose@SerializedName("customerId")
    val customerId: Int?,
    @Expose@SerializedName("modelId")
    val modelId: Int?,
    @Expose@SerializedName("modelDescription")
    val modelDescription: String?,
    @Expose@SerializedName("registrationNo")
    val registrationNo: String?,
    @Expose@SerializedName("vin")
    val vin: String?,
    @Expose@SerializedName("registeredMobileNo")
    val registeredMobileNo: String?,
    @Expose@SerializedName("basicWarrantyDate")
    val basicWarrantyDate: Any?,
    @Expose@SerializedName("extWarrantyStartDate")
    val extWarrantyStartDate: String?,
    @Expose@SerializedName("extWarrantyEndDate")
    val extWarrantyEndDate: String?,
    @Expose@SerializedName("warrantyNo")
    val warrantyNo: Any?,
    @Expose@SerializedName("insuranceNo")
    val insuranceNo: Any?,
    @Expose@SerializedName("insuranceStartDate")
    val insuranceStartDate: Any?,
    @Expose@SerializedName("insuranceEndDate")
    val insuranceEndDate: Any?,
    @Expose@SerializedName("deliveryDate")
    val deliveryDate: String?,
    @Expose@SerializedName("fuelType")
    val fuelType: String?,
    @Expose@SerializedName("engineCapacity")
    val engineCapacity: String?,
    @Expose@SerializedName("variant")
    val variant: Any?,
    @Expose@SerializedName("odometer")
    val odometer: String?
)
