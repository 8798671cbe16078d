/*
 * Gives each endpoint the screens use one suspend function. Each function builds a block that
 * calls a method on api with either the json or the form header set plus the caller's values,
 * hands that block to apiRequest and returns what apiRequest returns. The api method runs only
 * inside the block, and api, json and form are getters read there, so each request fetches them
 * anew. Some functions are other names for one request, such as fetchByStateAndModel for
 * fetchByThreeIds. getCoverage is the only abstract member, and the companion gives blocking forms
 * of two requests.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.request.RequestCancelService
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.RequestFaqforEachGroup
import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions
import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit
import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail
import com.tormefen.mykia.data.network.model.request.RequestGetTimeSlots
import com.tormefen.mykia.data.network.model.request.RequestHolidayList
import com.tormefen.mykia.data.network.model.request.RequestLatLong
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.data.network.model.request.RequestVinKCode
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestGetLocationDetails
import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestDeleteFromCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestEwDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToGetReviewOrder
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdatePayment
import com.tormefen.mykia.data.network.model.request.partpaymenthistory.RequestPaymentHistory
import com.tormefen.mykia.data.network.model.request.reviewlist.RequestReviewList
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback
import com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle.RequestUpdateCmsUserVehicle
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.RequestMcPackageDetails

/**
 * The calls the screens make on an ApiRepository (a Java class, which can't declare suspend
 * members itself), one endpoint each. Every call answers a Resource: Success with the server's
 * reply, or Failure.
 */
abstract class ApiRepositoryCalls : com.bumptech.glide.d() {

    /** conv/myconvenience/getCoverageInfo (ApiRepository runs it through CoverageLambda). */
    abstract suspend fun getCoverage(request: com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage): Any?

    companion object {
        /** getCoverage waited for, for ApiRepository's static form. */
        fun awaitCoverage(request: com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage) =
            kotlinx.coroutines.runBlocking { apiRequest { getCoverageInfo(request) } }

        /** fetchByName waited for, for ApiRepository's static form. */
        fun awaitCodes(groupName: String) = kotlinx.coroutines.runBlocking {
            // The companion can't reach the instance getters api and form, so it calls k2.e(Unit)
            // and the form header itself. runBlocking holds the calling thread until the request
            // ends, so this belongs off the main thread.
            apiRequest { k2.e(Unit).getCodesByGroupName(CommonUtils.getFormUrlEncodeHeader(), groupName) }
        }
    }

    /**
     * A getter, not a stored value: k2.e(Unit) is evaluated again on each access, once per request
     * block.
     */
    private val api get() = k2.e(Unit)
    /**
     * Every call here that sends a request object, or no value at all, pairs it with this header,
     * which is re-read on each access like api.
     */
    private val json get() = CommonUtils.getHeader()
    /**
     * Paired with every call here that sends only plain values, such as ids, codes, names and
     * dates, instead of a request object.
     */
    private val form get() = CommonUtils.getFormUrlEncodeHeader()

    // ---- codes, dealers, states and cities
    suspend fun fetchByName(groupName: String) = apiRequest { api.getCodesByGroupName(form, groupName) }
    suspend fun fetchByIdForm(parentId: Int) = apiRequest { api.findCodesByParentId(form, parentId) }
    /**
     * Values go to getDealerStates in declared order, dealerCategory then modelId; swapping the
     * two Ints still compiles but asks for something else.
     */
    suspend fun loadByIds(dealerCategory: Int, modelId: Int) = apiRequest { api.getDealerStates(form, dealerCategory, modelId) }
    /**
     * fetchByThreeIds, loadByThreeIds and fetchByStateAndModel all send this same getDealerCities
     * request. In this class only fetchByStateAndModel reuses this function, while loadByThreeIds
     * builds its own copy.
     */
    suspend fun fetchByThreeIds(dealerCategory: Int, stateId: Int, modelId: Int) = apiRequest { api.getDealerCities(form, dealerCategory, stateId, modelId) }
    /**
     * findDealers takes category, city and dealer type in that order; loadByTripleCode below sends
     * the identical request.
     */
    suspend fun fetchByTripleCode(dealerCategoryId: Int, cityId: Int, dealerTypeId: Int) = apiRequest { api.findDealers(form, dealerCategoryId, cityId, dealerTypeId) }
    /**
     * A separate copy of fetchByThreeIds' request, so a change to the call has to be made in both.
     */
    suspend fun loadByThreeIds(dealerCategory: Int, stateId: Int, modelId: Int) = apiRequest { api.getDealerCities(form, dealerCategory, stateId, modelId) }
    suspend fun fetchByStateAndModel(dealerCategory: Int, stateId: Int, modelId: Int) = fetchByThreeIds(dealerCategory, stateId, modelId)
    /** Cities of a state that sell a model (the digi-connect form's name for getDealerCities). */
    suspend fun loadByTripleCode(dealerCategoryId: Int, cityId: Int, dealerTypeId: Int) = apiRequest { api.findDealers(form, dealerCategoryId, cityId, dealerTypeId) }
    /**
     * The favourite dealer needs no input; only the json header is sent.
     */
    suspend fun loadHeader() = apiRequest { api.getFavoriteDealer(json) }

    // ---- sales
    suspend fun loadAll() = apiRequest { api.getSalesModels(json) }
    suspend fun submitBooking(request: RequestSubmitBookKia) = apiRequest { api.submitBookOnline(json, request) }
    suspend fun getAllNews() = apiRequest { api.getNews(json) }
    suspend fun getFinanceData() = apiRequest { api.getFinanceAll(json) }
    suspend fun submitFinanceInsurance(request: RequestFinanceInsuranceSubmit) = apiRequest { api.submitFinanceQuery(json, request) }
    suspend fun getRewards() = apiRequest { api.getPaytmRewardIdentifier(json) }

    // ---- dashboards and documents
    suspend fun getPaymentHistory(bookingId: String, dealerId: String) =
        apiRequest { api.getPartPaymentHistory(json, RequestPaymentHistory(bookingId, dealerId)) }
    /**
     * Three Strings in a row: passing vin and bookingId swapped still compiles, so keep the
     * declared order.
     */
    suspend fun fetchBookingHistoryDetails(bookingId: String, vin: String, fetchDate: String) =
        apiRequest { api.getOtdStatusList(form, bookingId, vin, fetchDate) }
    suspend fun getDocketUrl(request: RequestGetDocketUrl) = apiRequest { docketUrlLambda(request) }
    suspend fun getAccListDashboard(request: RequestToAccListDashboard) = apiRequest { api.filterAccessories(json, request) }
    suspend fun getCertificateAction(request: RequestConCertificates) = apiRequest { api.downloadConvCertificate(json, request) }

    // ---- customer and vehicles
    suspend fun fetchAllVehicles() = apiRequest { api.getAllVinDetails(json) }
    suspend fun getVinKCode(request: RequestVinKCode) = apiRequest { api.getSonetKcode(json, request) }
    suspend fun getVehicleList() = apiRequest { api.getUserVehicleList(json) }
    suspend fun updateCmsUserVehicle(request: RequestUpdateCmsUserVehicle) = apiRequest { api.updateCmsUserVehicle(json, request) }

    // ---- charging
    suspend fun getCms() = apiRequest { api.registerUser(json) }
    suspend fun getCmsTransactionData() = apiRequest { api.getWalletTransactionHistory(json) }
    /**
     * The block packs cpoName and locationId into a RequestGetLocationDetails body, as
     * getPaymentHistory does with its two ids.
     */
    suspend fun getLocationDetails(cpoName: String, locationId: String) =
        apiRequest { api.getLocationDetails(json, RequestGetLocationDetails(cpoName, locationId)) }
    suspend fun getOrderId(request: RequestOrderId) = apiRequest { api.createOrderIdCms(json, request) }
    suspend fun getOrderListPayByCpo() = apiRequest { api.getWalletBalance(json) }
    suspend fun addToFavorite(request: RequestAddToFav) = apiRequest { api.addFavouriteStation(json, request) }
    /** The favourites list, under the name the favourites screen asks for it by. */
    suspend fun removeFav() = apiRequest { api.getAllfav(json) }
    /**
     * Overload of getCms(): with a RequestCms this sends removeFavouriteStation, with no argument
     * it sends registerUser, so the argument alone picks the endpoint.
     */
    suspend fun getCms(request: RequestCms) = apiRequest { api.removeFavouriteStation(json, request) }
    suspend fun cmsInvoice(request: com.tormefen.mykia.data.network.model.request.RequestCmsInvoice) = apiRequest { api.getCmsInvoice(json, request) }
    /**
     * Review list and review submission pass their request objects to api unchanged, with the json
     * header.
     */
    suspend fun getReviewList(request: RequestReviewList) = apiRequest { api.getLocationReviewList(json, request) }
    suspend fun addReview(request: RequestAddReview) = apiRequest { api.submitReview(json, request) }

    // ---- feedback
    suspend fun getFAQForEachGroupCall(request: RequestFaqforEachGroup) = apiRequest { FaqForEachGroupCall(request).invoke() }
    suspend fun getFAQFindAllCall(request: com.tormefen.mykia.data.network.model.request.RequestFaqFindAll) = apiRequest { FaqFindAllCall(request).invoke() }
    suspend fun getFAQNamesCall(request: com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames) = apiRequest { FaqGroupNamesCall(request).invoke() }
    suspend fun postSalesServiceComplaintFeedback(request: RequestSalesServiceComplaintFeedback) =
        apiRequest { api.submitSalesServiceComplaint(json, request) }
    suspend fun getSubmitEventFeedback() = apiRequest { api.getServiceFeedbackQuestions(json) }
    /**
     * Only surveyNo is taken from the request and sent as a plain value; no other field of
     * RequestFeedback_Questions reaches the server.
     */
    suspend fun getFeedbackQuestions(request: RequestFeedback_Questions) = apiRequest { api.getFeedbackQuestions(form, request.surveyNo) }
    /**
     * A null type is sent as an empty string through orEmpty; typeId and fdStatus go as given.
     */
    suspend fun submitFeedbackComment(typeId: String, fdStatus: Boolean, type: String?) =
        apiRequest { api.updateFdStatus(form, typeId, fdStatus, type.orEmpty()) }
    suspend fun submitFeedbackDialog(request: RequestFeedbackDialogService) = apiRequest { api.submitFeedback(json, request) }
    suspend fun submitInstanceFeedback(request: RequestInstanceFeedbackAnswer) = apiRequest { api.submitServiceFeedback(json, request) }
    /**
     * Takes the VIN stored under "pref_vin" when the block runs; with none stored, orEmpty sends
     * an empty string.
     */
    suspend fun getFeedbackTrigger() =
        apiRequest { api.getFeedbackTriggerPoint(form, SharedPreferenceManager.getStringValue("pref_vin").orEmpty()) }
    suspend fun getTestDriveFeedback(dlrNo: String, custNo: String) = apiRequest { api.submitTestDriveFeedback(form, dlrNo, custNo) }
    /**
     * Differs from getTestDriveFeedback only by the fixed fourth value "DF" sent after the dealer
     * and customer numbers.
     */
    suspend fun getDeliveryFeedback(dlrNo: String, custNo: String) = apiRequest { api.submitDeliveryFeedback(form, dlrNo, custNo, "DF") }
    /**
     * Null dates go out as empty strings; parentFeedbackType and status can't be null.
     */
    suspend fun submitSurvey(fromDate: String?, toDate: String?, parentFeedbackType: String, status: String) =
        apiRequest { api.getComplaintFeedback(form, fromDate.orEmpty(), toDate.orEmpty(), parentFeedbackType, status) }

    // ---- fuel log
    suspend fun addFuelLog(request: RequestAddFuelLog) = apiRequest { api.addFuelLogDetails(json, request) }
    suspend fun editFuelLog(request: RequestEditFuelLog) = apiRequest { api.updateFuelLog(json, request) }

    // ---- extended care, accessories and cart
    suspend fun getAccessoriesByCategory(modelCode: String?, accCategory: String?) =
        apiRequest { api.getConvAccessories(form, modelCode, accCategory) }
    /**
     * Takes a RequestGetAccByCat body, whereas getAccessoriesByCategory above asks by model code
     * and category as plain values.
     */
    suspend fun getaccById(request: RequestGetAccByCat) = apiRequest { api.getAuxEquipmentTypes(json, request) }
    /**
     * The cart and package calls from here to ppmListRequest pass a ready-made request object
     * through unchanged with the json header; building it is the caller's job.
     */
    suspend fun deleteAccessories(request: RequestDeleteAccessories) = apiRequest { api.deleteAccessoriesFromCart(json, request) }
    suspend fun getReviewOrder(request: RequestToGetReviewOrder) = apiRequest { api.getCartAccessories(json, request) }
    suspend fun addAccessories(request: RequestAddAccessories) = apiRequest { api.addAccessories(json, request) }
    suspend fun apiHeaderRequestLambda(request: RequestMcPackageDetails) = apiRequest { api.getMcPackageDetails(json, request) }
    suspend fun mcSchemeDetailsLambda(request: RequestMcSchemeDetails) = apiRequest { api.getMcSchemeDetails(json, request) }
    suspend fun ppmListRequest(request: RequestPpmList) = apiRequest { api.getPpmList(json, request) }
    suspend fun formUrlTextLambda(path: String) = apiRequest { downloadImageByPath(path) }
    suspend fun getCartTotalAmount(request: RequestCartTotalInfo) = apiRequest { api.getCartTotalInfo(json, request) }
    suspend fun validateVin(request: com.tormefen.mykia.data.network.model.request.myConvenience.RequestValidateVin) = apiRequest { api.validateConvVin(json, request) }
    suspend fun getEmptyUserCart(request: RequestEmptyCart) = apiRequest { api.emptyCart(json, request) }
    suspend fun viewCartLambda(request: com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart) = apiRequest { api.getConvCartInfo(json, request) }
    suspend fun fetchOrderLambda() = apiRequest { api.getConvCustomerDetails(json) }
    suspend fun generateOrderId(request: com.tormefen.mykia.data.network.model.request.gererateOrderId.RequestGenerateOrderId) = apiRequest { api.generatePartPaymentOrderId(json, request) }
    suspend fun getEwDetails(request: RequestEwDetails) = apiRequest { api.getExtendedWarrantyDetails(json, request) }
    suspend fun deleteFromCartLambda(request: RequestDeleteFromCart) = apiRequest { api.deleteCartItem(json, request) }
    suspend fun updatePayment(request: RequestToUpdatePayment) = apiRequest { api.updateConvPayment(json, request) }
    suspend fun updateAccessoriesPayment(request: RequestToUpdateAccessoriesPayment) =
        apiRequest { api.updateAccessoriesPayment(json, request) }

    // ---- video consultation
    suspend fun getVcList(request: com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList) = apiRequest { api.getVcList(json, request) }
    /**
     * cancelVC, startCall and submitFeedback send request objects with the json header;
     * cancelreasons sends none.
     */
    suspend fun cancelVC(request: com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel) = apiRequest { api.cancelVc(json, request) }
    /**
     * The only call in this class that reaches api directly with no header at all.
     */
    suspend fun cancelreasons() = apiRequest { api.getVcReasons() }
    suspend fun startCall(request: com.tormefen.mykia.data.network.model.request.vc.RequestStartVC) = apiRequest { api.getVCStart(json, request) }
    suspend fun submitFeedback(request: com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback) = apiRequest { api.createVcSurvey(json, request) }

    // ---- service
    suspend fun getCities(state: String) = apiRequest { api.getServiceCalculatorCities(form, state) }
    suspend fun getEngines(modelCode: String) = apiRequest { api.getCostCalculatorEngines(form, modelCode) }
    /**
     * Variant code, month and city code go in that order, all as plain values with the form
     * header.
     */
    suspend fun getServiceCost(dmsVrntCode: String, month: String, cityCode: String) =
        apiRequest { api.getCostCalculatorResult(form, dmsVrntCode, month, cityCode) }
    /**
     * Sends the json header with no body, like getCalculatorStates and getCalculatorModels next to
     * it.
     */
    suspend fun priceNoHeader() = apiRequest { api.getCostIntervals(json) }
    suspend fun getCalculatorStates() = apiRequest { api.getCostCalculatorStates(json) }
    suspend fun getCalculatorModels() = apiRequest { api.getServiceCalculatorModels(json) }
    suspend fun getCalculatorTransmissions(modelCode: String, engine: String) =
        apiRequest { api.getCostCalculatorTransmissions(form, modelCode, engine) }
    /**
     * Any null among the three goes out as an empty string, unlike getCalculatorTransmissions,
     * whose parameters can't be null.
     */
    suspend fun getTransmissions(modelCode: String?, engine: String?, transmission: String?) =
        apiRequest { api.getServiceCalculatorVariants(form, modelCode.orEmpty(), engine.orEmpty(), transmission.orEmpty()) }
    /**
     * The live-service calls from here to getDealerTimeSlot each send a request object with the
     * json header.
     */
    suspend fun cancelService(request: RequestCancelService) = apiRequest { api.cancelLiveServiceBooking(json, request) }
    suspend fun holidayListCall(request: RequestHolidayList) = apiRequest { api.getHolidayList(json, request) }
    suspend fun liveSrDetailCall(request: RequestGetLiveSrDetail) = apiRequest { api.getLiveServiceDetails(json, request) }
    suspend fun srBookingListCall(request: RequestSrBkngList) = apiRequest { api.getLiveSrBookingList(json, request) }
    suspend fun getDealerTimeSlot(request: RequestGetTimeSlots) = apiRequest { api.getLiveServiceTimeSlots(json, request) }
    suspend fun getVinNo(vin: String) = apiRequest { api.getTrackingDetails(form, vin) }
    /**
     * Three Strings in declared order: dlrNo, estNo, email. updateEstimationStatus below takes the
     * same first two and an approval status.
     */
    suspend fun sendEstimationEmail(dlrNo: String, estNo: String, email: String) =
        apiRequest { api.sendEstimationMail(form, dlrNo, estNo, email) }
    suspend fun updateEstimationStatus(dlrNo: String, estNo: String, approveStatus: String) =
        apiRequest { api.updateEstimationApprovalStatus(form, dlrNo, estNo, approveStatus) }
    /**
     * A null roNo, dlrNo or vin goes out as an empty string, custNo stays a Long, and seven values
     * follow the header in declared order.
     */
    suspend fun getFullParams(roNo: String?, dlrNo: String?, vin: String?, custNo: Long, modelCode: String, invTypeCode: String, email: String) =
        apiRequest { api.sendInvoiceMail(form, roNo.orEmpty(), dlrNo.orEmpty(), vin.orEmpty(), custNo, modelCode, invTypeCode, email) }
    /**
     * Goes through the driver service that MyKiaApplication.mApplicationInstance gives, not api,
     * though with the same json header; the instance is read when the block runs.
     */
    suspend fun getDriverLocation(request: RequestLatLong) =
        apiRequest { MyKiaApplication.mApplicationInstance.getDriverApiService().getLatLong(json, request) }

    // ---- fuel log, under the names its jobs call
    /** Deletes the signed-in customer's fuel-log entry with this id (sr/fuelLog/deleteById). */
    suspend fun fetchByIdOrName(id: String) = apiRequest { api.deleteFuelLog(form, id) }
    /** The customer's fuel-log entry with this id, looked up among the entries of every vehicle and date. */
    suspend fun getFuelLogEntryById(id: Int) =
        apiRequest { api.getFuelLogList(form, "", "", 0).data?.firstOrNull { it.id == id } }
    /** The states the fuel-log forms offer (ma/state/getAllStates). */
    suspend fun fetchFuelLogs() = apiRequest { api.getAllStates(json) }
    /** The customer's fuel-log entries from startDate to endDate. */
    suspend fun submitFuelLog(customerId: Any, startDate: Any, endDate: Any) =
        apiRequest { api.getFuelLogList(form, startDate.toString(), endDate.toString(), customerId.toString().toLong()) }
    /** The code group's entries (e.g. the accessories cart timer), as getFAQNamesCall. */
    suspend fun getFaqGroupNames(request: com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames) = getFAQNamesCall(request)
    /** cu/customer/update-profile: the edited profile, contact details and interests together */
    suspend fun editProfile(request: com.tormefen.mykia.data.network.model.request.RequestEditProfile) =
        apiRequest { api.updateProfile(json, request) }
    /** cms/removeVehicle: drops a vehicle from the user's charging (non-Kia) vehicle list */
    suspend fun removeVehicle(request: com.tormefen.mykia.data.network.model.request.removeVehicle.RequestRemoveVehicle) =
        apiRequest { api.removeVehicle(json, request) }
}
