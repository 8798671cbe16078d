/*
 * Three independent helpers share this open class, which holds no state. B turns stored vehicle
 * rows into DataGetAllVinDetails one for one and in the same order, copying the customer fields to
 * the outer object and every vehicle field into a nested CustomerVinVO; a null list yields an
 * empty result. h answers whether a log priority should be written. r asks for the GET_SIGNATURES
 * flag and returns an empty array when the package info carries no signatures, while
 * getPackageInfo throws NameNotFoundException for a package that isn't installed.
 */
package io.sentry.hints

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import com.tormefen.mykia.data.network.model.response.getallvin.CustomerVinVO
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.persisitence.entity.EntityVehicleDetails

/**
 * Merged by the minifier: the vehicle mapper of UserRepository ([B]), a log-level check ([h], with
 * the shared instance [h_2]) and a package-signature lookup ([r]).
 */
open class i {

    /**
     * The class keeps no fields, so callers can share h_2 instead of creating their own instances.
     */
    companion object {
        /** The shared instance. */
        @JvmField
        val h_2 = i()

        /**
         * Used only by h: levels from INFO up pass without reading it, so h(Log.WARN) is true,
         * while h(Log.DEBUG) is true only when Log.isLoggable reports DEBUG enabled for this tag.
         */
        private const val TAG = "FirebaseCrashlytics"
    }

    /** Whether messages of [level] (a android.util.Log priority) are logged. */
    fun h(level: Int): Boolean = level >= Log.INFO || Log.isLoggable(TAG, level)

    /** The stored vehicle rows as the VIN details the screens read, in the same order. */
    fun B(entities: List<EntityVehicleDetails>?): List<DataGetAllVinDetails> =
        entities.orEmpty().map { e ->
            DataGetAllVinDetails(
                customerName = e.customerName,
                customerAddress = e.customerAddress,
                variantName = e.variantName,
                customerVinVO = CustomerVinVO(
                    id = e.id,
                    customerId = e.customerId,
                    modelId = e.modelId,
                    modelDescription = e.modelDescription,
                    modelCode = e.modelCode,
                    registrationNo = e.registrationNo,
                    vin = e.vin,
                    extColorCode = e.extColorCode,
                    registeredMobileNo = e.registeredMobileNo,
                    basicWarrantyStartDate = e.basicWarrantyStartDate,
                    basicWarrantyEndDate = e.basicWarrantyEndDate,
                    extWarrantyStartDate = e.extWarrantyStartDate,
                    extWarrantyEndDate = e.extWarrantyEndDate,
                    mcStartDate = e.mcStartDate,
                    mcEndDate = e.mcEndDate,
                    warrantyNo = e.warrantyNo,
                    insuranceNo = e.insuranceNo,
                    insuranceCmpn = e.insuranceCmpn,
                    insuranceStartDate = e.insuranceStartDate,
                    insuranceEndDate = e.insuranceEndDate,
                    deliveryDate = e.deliveryDate,
                    fuelType = e.fuelType,
                    engineCapacity = e.engineCapacity,
                    variant = e.variant,
                    odometer = e.odometer,
                    preferredVin = e.preferredVin,
                    vehicleImage = e.vehicleImage,
                    ownerName = e.ownerName,
                    ownerAddress = e.ownerAddress
                )
            )
        }

    /** The signing certificates of [packageName]. */
    @Suppress("DEPRECATION")
    fun r(packageManager: PackageManager, packageName: String): Array<Signature> =
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
