/*
 * Moves customer, new-user and vehicle data between server responses, a local database and
 * LiveData fields that screens observe. Save methods copy each response object field by field into
 * a database entity and insert it. Load methods read entities back, rebuild response objects or
 * pass them through vehicleMapper, and set them on the LiveData fields. Query methods return DAO
 * results unchanged, each reached through a newly created MyKiaApplication's appDatabase, while
 * the three server calls are wrapped in apiRequest. Values are set with LiveData.value inside
 * suspend functions, so callers must run those functions on the main thread.
 */
package com.tormefen.mykia.data.repository

import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.d
import com.google.android.gms.measurement.internal.c0
import com.google.android.gms.measurement.internal.e0
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails
import com.tormefen.mykia.data.persisitence.entity.EntityCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.data.persisitence.entity.EntityVehicleDetails
import io.sentry.hints.i
import kotlinx.coroutines.coroutineScope
import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.utils.CommonUtils

// 🔹 Repository class for handling user-related operations
class UserRepository(
    private val customerDetailsMapper: e0,
    private val newUserMapper: c0,
    private val vehicleMapper: i
) : d() {

    // 🔹 Observable customer details
    private val mutableCustomerDetails = MutableLiveData<DataGetCustomerDetails>()
    /**
     * This is exposed as MutableLiveData and is the same object as the private field, so observers
     * and any caller that sets a value share one holder.
     */
    val customerDetails: MutableLiveData<DataGetCustomerDetails> = mutableCustomerDetails

    // 🔹 Observable vehicle details
    private val mutableVinDetails = MutableLiveData<List<DataGetAllVinDetails>>()
    /**
     * This is filled only by loadAllVinDetails, from the database.
     */
    val vinDetails: MutableLiveData<List<DataGetAllVinDetails>> = mutableVinDetails
    private val mutableVehicleList = MutableLiveData<List<DataGetAllVinDetails>>()
    /**
     * This is filled by saveAllVinDetails right after an insert, and it is a separate holder from
     * vinDetails even though both carry the same element type, so a screen watching one does not
     * see updates to the other.
     */
    val vehicleList: MutableLiveData<List<DataGetAllVinDetails>> = mutableVehicleList

    // 🔹 Query the model id of a vehicle by VIN
    suspend fun queryModelIdByVin(vin: String?) =
        MyKiaApplication().appDatabase.vehicleDao().getModelIdByVin(vin)

    // 🔹 Query the stored new user by username
    suspend fun queryNewUserByUsername(userId: String?) =
        MyKiaApplication().appDatabase.newUserDao().getNewUserByUsername(userId)

    // 🔹 Fetch all registered vehicles (from VIN table)
    suspend fun fetchAllVehicles() = coroutineScope {
        // The DAO result is returned as it is, and coroutineScope starts no child coroutines here,
        // so it only adds a suspension scope around the query.
        MyKiaApplication().appDatabase.vehicleDao().getAllVinDetails()
    }

    // 🔹 Observe a specific vehicle in the Vehicle list by VIN
    suspend fun observeVehicleByVin(vin: String?) = coroutineScope {
        // The DAO result is returned unchanged, and the VIN is passed through even when it is
        // null.
        MyKiaApplication().appDatabase.vehicleDao().getVehicleByVinFlow(vin)
    }

    // 🔹 Save all VIN details into local database
    suspend fun saveAllVinDetails(result: List<DataGetAllVinDetails>) {
        // Each response item becomes one entity, and every field except customerName,
        // customerAddress and variantName comes from customerVinVO. An item whose customerVinVO is
        // null still yields an entity, with those three fields set and nulls elsewhere. For vin,
        // Kotlin's toString on a null receiver gives the text "null", so such items are stored
        // with vin "null" rather than null. An empty list maps to an empty entity list.
        val entityList = result.map { item ->
            EntityVehicleDetails(
                id = item.customerVinVO?.id,
                customerId = item.customerVinVO?.customerId,
                modelId = item.customerVinVO?.modelId,
                modelDescription = item.customerVinVO?.modelDescription,
                modelCode = item.customerVinVO?.modelCode,
                registrationNo = item.customerVinVO?.registrationNo,
                vin = item.customerVinVO?.vin.toString(),
                extColorCode = item.customerVinVO?.extColorCode,
                registeredMobileNo = item.customerVinVO?.registeredMobileNo,
                basicWarrantyStartDate = item.customerVinVO?.basicWarrantyStartDate,
                basicWarrantyEndDate = item.customerVinVO?.basicWarrantyEndDate,
                extWarrantyStartDate = item.customerVinVO?.extWarrantyStartDate,
                extWarrantyEndDate = item.customerVinVO?.extWarrantyEndDate,
                mcStartDate = item.customerVinVO?.mcStartDate,
                mcEndDate = item.customerVinVO?.mcEndDate,
                warrantyNo = item.customerVinVO?.warrantyNo,
                insuranceNo = item.customerVinVO?.insuranceNo,
                insuranceStartDate = item.customerVinVO?.insuranceStartDate,
                insuranceEndDate = item.customerVinVO?.insuranceEndDate,
                insuranceCmpn = item.customerVinVO?.insuranceCmpn,
                deliveryDate = item.customerVinVO?.deliveryDate,
                fuelType = item.customerVinVO?.fuelType,
                engineCapacity = item.customerVinVO?.engineCapacity,
                variant = item.customerVinVO?.variant,
                odometer = item.customerVinVO?.odometer,
                preferredVin = item.customerVinVO?.preferredVin,
                customerName = item.customerName,
                customerAddress = item.customerAddress,
                variantName = item.variantName,
                ownerName = item.customerVinVO?.ownerName,
                ownerAddress = item.customerVinVO?.ownerAddress,
                vehicleImage = item.customerVinVO?.vehicleImage
            )
        }

        // The insert comes before publishing, so if it throws, vehicleList keeps its old value and
        // observers never see rows that were not stored.
        MyKiaApplication().appDatabase.vehicleDao().insertAllVinDetails(entityList)

        // LiveData.value may only be set on the main thread, so this function must be called from
        // a coroutine on the main dispatcher. The mapper receives the entities just written, not
        // the raw response items.
        mutableVehicleList.value = vehicleMapper.B(entityList)
    }

    // 🔹 Load customer details for a VIN from the local database
    suspend fun loadCustomerDetails(vin: String?) {
        // The DAO returns null when no row matches the VIN.
        val entity = MyKiaApplication().appDatabase.customerDao().getCustomerDetailsByVin(vin)
        // On null nothing is set, so customerDetails keeps whatever an earlier load held rather
        // than being cleared.
        entity?.let {
            // Arguments are positional, so their order must follow the DataGetCustomerDetails
            // constructor exactly. A swap between two parameters of the same type still compiles
            // and silently puts values in the wrong properties.
            mutableCustomerDetails.value = DataGetCustomerDetails(
                it.customerId,
                it.purchaseDate,
                it.flag,
                it.fuel,
                it.vrntCode,
                it.regionName,
                it.emailId,
                it.preferredDealer,
                it.basicexwrtyenddate,
                it.vinservicemodelcode,
                it.roDtime,
                it.specAutoTransFalg,
                it.sellingdealercity,
                it.regionCode,
                it.insuExpiryDate,
                it.specEngnCpcty,
                it.cityName,
                it.stateName,
                it.modelCode,
                it.vinVariantName,
                it.wrStartDate,
                it.model,
                it.vin,
                it.vinexteriorcolor,
                it.engneNo,
                it.salesDlrName,
                it.insuEffectiveDate,
                it.serviceDlrNo,
                it.hapinsurancepolicy,
                it.address,
                it.roNo,
                it.lastrobillingamt,
                it.mcEndDate,
                it.basicexwrtystartdate,
                it.salesDlrNo,
                it.lastMilg,
                it.fuelType,
                it.wrEndDate,
                it.registrationNo,
                it.vinSalesModelCode,
                it.name,
                it.workType,
                it.nextroduedate,
                null,                 // ⚠️ not available in customer
                it.mcStartDate,
                it.repmCustNo,
                it.apptMode,
                it.apptDlrName,
                it.apptWrkType,
                it.apptStatus,
                it.apptDate,
                it.fscId,
                it.extcolorId,
                it.custIncome,
                it.custHobby,
                it.custOccupation,
                it.roStat,
                it.custNews,
                it.custCnttype,
                it.custCntday,
                it.custCnttime,
                it.custIndustry,
                it.custSport,
                it.custMob,
                it.dateOfBirth,
                it.dlrAddress,
                it.dlrContact,
                it.serviceAdvisor,
                it.appointmentRmks,
                it.estimation_no,
                it.deliveryFeedbackYn,
                it.deliveryCustomerNo,
                it.deliveryDealer,
                it.deliveryVins,
                it.deliveryFollowupNo,
                it.deliveryEmployeeNo,
                it.roDealerName,
                it.roFinishEstmtDtime
            )
        }
    }

    /**
     * Reads every stored vehicle and publishes it on vinDetails. Like the other loaders it sets
     * LiveData.value, so it must run on the main thread.
     */
    suspend fun loadAllVinDetails() {
        val vinList = MyKiaApplication().appDatabase.vehicleDao().getAllVinDetails()
        mutableVinDetails.value = vehicleMapper.B(vinList)
    }


    // 🔹 Save customer details into local database
    suspend fun saveCustomerDetails(result: DataGetCustomerDetails) {

        // These arguments are positional like the ones in loadCustomerDetails, but in a different
        // order that follows the EntityCustomerDetails constructor. A new field needs its value
        // placed at the matching position in both lists.
        val customerDetails = EntityCustomerDetails(
            result.purchaseDate,
            result.address,
            result.apptDlrName,
            result.emailId,
            result.preferredDealer,
            result.specAutoTransFalg,
            result.fuelType,
            result.specEngnCpcty,
            result.cityName,
            result.stateName,
            result.registrationNo,
            result.modelCode,
            result.name,
            result.model,
            result.repmCustNo,
            result.basicexwrtyenddate,
            result.flag,
            result.fuel,
            result.vrntCode,
            result.regionName,
            result.vinservicemodelcode,
            result.roDtime,
            result.sellingdealercity,
            result.regionCode,
            result.vinVariantName,
            result.vin,
            result.vinexteriorcolor,
            result.engneNo,
            result.salesDlrName,
            result.serviceDlrNo,
            result.hapinsurancepolicy,
            result.roNo,
            result.lastrobillingamt,
            result.salesDlrNo,
            result.lastMilg,
            result.basicexwrtystartdate,
            result.vinSalesModelCode,
            result.workType,
            result.nextroduedate,
            result.insuExpiryDate,
            result.wrStartDate,
            result.wrEndDate,
            result.insuEffectiveDate,
            result.mcEndDate,
            result.basicexwrtystartdate,
            result.mcStartDate,
            result.apptStatus,
            result.apptWrkType,
            result.apptDate,
            result.fscId,
            result.extcolorId,
            result.custIncome,
            result.custHobby,
            result.custOccupation,
            result.roStat,
            result.dateOfBirth,

            result.custNews,
            result.custCnttype,
            result.custCntday,
            result.custCnttime,
            result.custIndustry,
            result.custSport,
            result.custMob,
            result.apptMode,
            result.customerId,
            result.dlrAddress,
            result.dlrContact,
            result.serviceAdvisor,
            result.appointmentRmks,
            result.estimateNo,
            result.deliveryFeedbackYn,
            result.deliveryCustomerNo,

            result.deliveryDealer,
            result.deliveryVins,
            result.deliveryFollowupNo,
            result.deliveryEmployeeNo,
            result.roDealerName,
            result.roFinishEstmtDtime
        )

        // Save into DB
        MyKiaApplication().appDatabase.customerDao().insertCustomerDetails(customerDetails)
    }

    // 🔹 Save new user details into local database
    suspend fun saveNewUserDetails(result: DataGetNewUserDetails) {
        // Customer fields come from customerDetails and address fields from customerAddress, each
        // null when its block is missing. The exception is username: its !! throws
        // NullPointerException when customerDetails or its username is null, so the call fails
        // before anything is inserted.
        val entity = EntityNewUserDetails(
            customerId = result.customerDetails?.id,
            email = result.customerDetails?.email,
            name = result.customerDetails?.name,
            salutationId = result.customerDetails?.salutationId,
            address1 = result.customerAddress?.line1,
            stateId = result.customerAddress?.stateId,
            cityId = result.customerAddress?.cityId,
            stateName = result.customerAddress?.stateName,
            cityName = result.customerAddress?.cityName,
            username = result.customerDetails?.username!!
        )
        // Only the database is written and no LiveData changes, so callers read the row back
        // through queryNewUserByUsername.
        MyKiaApplication().appDatabase.newUserDao().insertNewUser(entity)
    }

    // 🔹 The same customer details under the names other screens read them by
    val customerDetail: MutableLiveData<DataGetCustomerDetails> get() = customerDetails
    /**
     * Both getters return the customerDetails instance itself, so a value set through any of the
     * three names reaches observers of all three.
     */
    val customerDetailsState: MutableLiveData<DataGetCustomerDetails> get() = customerDetails

    // 🔹 Load customer details for a VIN from the local database (see loadCustomerDetails)
    suspend fun requestCustomerDetails(vin: String?) = loadCustomerDetails(vin)

    // 🔹 Save new user details into local database (see saveNewUserDetails)
    suspend fun insertNewUserDetails(result: DataGetNewUserDetails) = saveNewUserDetails(result)

    // 🔹 Model code of a stored vehicle by VIN
    suspend fun getModelCodeByVin(vin: String?) =
        MyKiaApplication().appDatabase.vehicleDao().getModelCodeByVin(vin)

    // 🔹 Vehicle image by its stored path (ma/download/downloadImgByPath)
    suspend fun getVehicleImage(path: String) = apiRequest {
        // The path is sent unchanged with headers from CommonUtils.getFormUrlEncodeHeader, and the
        // caller gets back whatever apiRequest returns.
        k2.e(Unit).downloadImageByPath(CommonUtils.getFormUrlEncodeHeader(), path)
    }

    // 🔹 Customer details of a VIN from the server (cu/vehicle/getCustomerDetails); mobile is the
    // number the VIN is registered to
    suspend fun getCustomerDetails(vin: Any, mobile: Any) = apiRequest {
        // vin is converted with toString, so any type can be passed. The result is not written to
        // the database or to customerDetails here; to keep it, pass it to saveCustomerDetails.
        k2.e(Unit).getCustomerDetailsByVin(CommonUtils.getFormUrlEncodeHeader(), vin.toString())
    }

    // 🔹 Explore content: the promotions (sr/promotion/getAll)
    suspend fun fetchExploreKiaData() = apiRequest {
        // Unlike the two calls above, this one takes no arguments and uses CommonUtils.getHeader,
        // and the response goes back to the caller without being stored.
        k2.e(Unit).getPromoNotifications(CommonUtils.getHeader())
    }

    /**
     * These run the same DAO queries as the instance methods of the same names but without
     * coroutineScope. They can be called as UserRepository.fetchAllVehicles() without constructing
     * the repository and its three mappers.
     */
    companion object {
        // 🔹 The vehicles and a vehicle by VIN from the local database, for callers without an instance
        suspend fun fetchAllVehicles() = MyKiaApplication().appDatabase.vehicleDao().getAllVinDetails()

        /**
         * As in the instance version, the VIN, null included, goes straight to getVehicleByVinFlow
         * and its result is returned unchanged.
         */
        suspend fun observeVehicleByVin(vin: String?) =
            MyKiaApplication().appDatabase.vehicleDao().getVehicleByVinFlow(vin)
    }
}
