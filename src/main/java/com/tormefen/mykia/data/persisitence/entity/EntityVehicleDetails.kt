/*
 * Holds one vehicle's model, registration, warranty, insurance, maintenance-date and owner details
 * as an immutable value.
 */
package com.tormefen.mykia.data.persisitence.entity

/**
 * Only vin is non-null, so every instance needs a VIN while any other field may be absent; dates
 * and odometer stay as raw strings, and the generated equals, hashCode and copy use all
 * constructor properties.
 */
data class EntityVehicleDetails(
    val id: Int?,
    val customerId: Int?,
    val modelId: Int?,
    val modelDescription: String?,
    val modelCode: String?,
    val registrationNo: String?,
    val vin: String,
    val extColorCode: String?,
    val registeredMobileNo: String?,
    val basicWarrantyStartDate: String?,
    val basicWarrantyEndDate: String?,
    val extWarrantyStartDate: String?,
    val extWarrantyEndDate: String?,
    val mcStartDate: String?,
    val mcEndDate: String?,
    val warrantyNo: Int?,
    val insuranceNo: Int?,
    val insuranceStartDate: String?,
    val insuranceEndDate: String?,
    val insuranceCmpn: String?,
    val deliveryDate: String?,
    val fuelType: String?,
    val engineCapacity: String?,
    val variant: String?,
    val odometer: String?,
    val preferredVin: Boolean?,
    val customerName: String?,
    val customerAddress: String?,
    val variantName: String?,
    val vehicleImage: String?,
    val ownerName: String?,
    val ownerAddress: String?
)
