/*
 * Holds one customer vehicle record parsed from JSON with Gson: each constructor property is
 * filled from the JSON key named in its SerializedName annotation, and the Expose marks keep every
 * field in play when Gson is set to honour them. Warranty, insurance, delivery and maintenance
 * dates stay as raw strings, and nothing here parses or checks them.
 */
package com.tormefen.mykia.data.network.model.response.getallvin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except vin is nullable, so a key absent from the JSON simply leaves that value
 * null. The image key fills vehicleImage, the one field whose name differs from its key. That
 * field is also the only var, so callers can replace the image after parsing while the rest stays
 * read-only. Data class equality compares all the fields, this one included.
 */
data class CustomerVinVO(

    @Expose
    @SerializedName("id")
    val id: Int?,

    @Expose
    @SerializedName("customerId")
    val customerId: Int?,

    @SerializedName("modelId")
    @Expose
    val modelId: Int?,

    @Expose
    @SerializedName("modelDescription")
    val modelDescription: String?,

    @SerializedName("modelCode")
    @Expose
    val modelCode: String?,

    @Expose
    @SerializedName("registrationNo")
    val registrationNo: String?,

    @Expose
    @SerializedName("vin")
    val vin: String,

    @Expose
    @SerializedName("extColorCode")
    val extColorCode: String?,

    @Expose
    @SerializedName("registeredMobileNo")
    val registeredMobileNo: String?,

    @Expose
    @SerializedName("basicWarrantyStartDate")
    val basicWarrantyStartDate: String?,

    @Expose
    @SerializedName("basicWarrantyEndDate")
    val basicWarrantyEndDate: String?,

    @Expose
    @SerializedName("extWarrantyStartDate")
    val extWarrantyStartDate: String?,

    @Expose
    @SerializedName("extWarrantyEndDate")
    val extWarrantyEndDate: String?,

    @Expose
    @SerializedName("mcStartDate")
    val mcStartDate: String?,

    @Expose
    @SerializedName("mcEndDate")
    val mcEndDate: String?,

    @Expose
    @SerializedName("warrantyNo")
    val warrantyNo: Int?,

    @Expose
    @SerializedName("insuranceNo")
    val insuranceNo: Int?,

    @Expose
    @SerializedName("insuranceCmpn")
    val insuranceCmpn: String?,

    @Expose
    @SerializedName("insuranceStartDate")
    val insuranceStartDate: String?,

    @Expose
    @SerializedName("insuranceEndDate")
    val insuranceEndDate: String?,

    @Expose
    @SerializedName("deliveryDate")
    val deliveryDate: String?,

    @Expose
    @SerializedName("fuelType")
    val fuelType: String?,

    @Expose
    @SerializedName("engineCapacity")
    val engineCapacity: String?,

    @Expose
    @SerializedName("variant")
    val variant: String?,

    @Expose
    @SerializedName("odometer")
    val odometer: String?,

    @Expose
    @SerializedName("preferredVin")
    val preferredVin: Boolean?,

    @Expose
    @SerializedName("image")
    var vehicleImage: String?,

    @Expose
    @SerializedName("ownerName")
    val ownerName: String?,

    @Expose
    @SerializedName("ownerAddress")
    val ownerAddress: String?
)
