package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.core.MyKiaApplication
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.Resource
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
    private val api get() = k2.e(Unit)
    private val json get() = CommonUtils.getHeader()
    private val form get() = CommonUtils.getFormUrlEncodeHeader()

    // ---- codes, dealers, states and cities
    suspend fun fetchByName(groupName: String): Resource<Any?> = apiRequest { api.getCodesByGroupName(form, groupName) }
    suspend fun loadByIds(dealerCategory: Int, modelId: Int): Resource<Any?> = apiRequest { api.getDealerStates(form, dealerCategory, modelId) }
    suspend fun fetchByThreeIds(dealerCategory: Int, stateId: Int, modelId: Int): Resource<Any?> = apiRequest { api.getDealerCities(form, dealerCategory, stateId, modelId) }
    suspend fun fetchByTripleCode(dealerCategoryId: Int, cityId: Int, dealerTypeId: Int): Resource<Any?> = apiRequest { api.findDealers(form, dealerCategoryId, cityId, dealerTypeId) }
    suspend fun loadByThreeIds(dealerCategory: Int, stateId: Int, modelId: Int): Resource<Any?> = apiRequest { api.getDealerCities(form, dealerCategory, stateId, modelId) }
    suspend fun loadByTripleCode(dealerCategoryId: Int, cityId: Int, dealerTypeId: Int): Resource<Any?> = apiRequest { api.findDealers(form, dealerCategoryId, cityId, dealerTypeId) }
    suspend fun loadHeader(): Resource<Any?> = apiRequest { api.getFavoriteDealer(json) }

    // ---- sales
    suspend fun loadAll(): Resource<Any?> = apiRequest { api.getSalesModels(json) }
    suspend fun submitBooking(request: RequestSubmitBookKia): Resource<Any?> = apiRequest { api.submitBookOnline(json, request) }
    suspend fun getAllNews(): Resource<Any?> = apiRequest { api.getNews(json) }
    suspend fun getFinanceData(): Resource<Any?> = apiRequest { api.getFinanceAll(json) }
    suspend fun submitFinanceInsurance(request: RequestFinanceInsuranceSubmit): Resource<Any?> = apiRequest { api.submitFinanceQuery(json, request) }
    suspend fun getRewards(): Resource<Any?> = apiRequest { api.getPaytmRewardIdentifier(json) }

    // ---- dashboards and documents
    suspend fun getPaymentHistory(bookingId: String, dealerId: String): Resource<Any?> =
        apiRequest { api.getPartPaymentHistory(json, RequestPaymentHistory(bookingId, dealerId)) }
    suspend fun fetchBookingHistoryDetails(bookingId: String, vin: String, fetchDate: String): Resource<Any?> =
        apiRequest { api.getOtdStatusList(form, bookingId, vin, fetchDate) }
    suspend fun getDocketUrl(request: RequestGetDocketUrl): Resource<Any?> = apiRequest { docketUrlLambda(request) }
    suspend fun getAccListDashboard(request: RequestToAccListDashboard): Resource<Any?> = apiRequest { api.filterAccessories(json, request) }
    suspend fun getCertificateAction(request: RequestConCertificates): Resource<Any?> = apiRequest { api.downloadConvCertificate(json, request) }

    // ---- customer and vehicles
    suspend fun fetchAllVehicles(): Resource<Any?> = apiRequest { api.getAllVinDetails(json) }
    suspend fun getVinKCode(request: RequestVinKCode): Resource<Any?> = apiRequest { api.getSonetKcode(json, request) }
    suspend fun getVehicleList(): Resource<Any?> = apiRequest { api.getUserVehicleList(json) }
    suspend fun updateCmsUserVehicle(request: RequestUpdateCmsUserVehicle): Resource<Any?> = apiRequest { api.updateCmsUserVehicle(json, request) }

    // ---- charging
    suspend fun getCms(): Resource<Any?> = apiRequest { api.registerUser(json) }
    suspend fun getCmsTransactionData(): Resource<Any?> = apiRequest { api.getWalletTransactionHistory(json) }
    suspend fun getLocationDetails(cpoName: String, locationId: String): Resource<Any?> =
        apiRequest { api.getLocationDetails(json, RequestGetLocationDetails(cpoName, locationId)) }
    suspend fun getOrderId(request: RequestOrderId): Resource<Any?> = apiRequest { api.createOrderIdCms(json, request) }
    suspend fun getOrderListPayByCpo(): Resource<Any?> = apiRequest { api.getWalletBalance(json) }
    suspend fun addToFavorite(request: RequestAddToFav): Resource<Any?> = apiRequest { api.addFavouriteStation(json, request) }
    suspend fun removeFav(): Resource<Any?> = apiRequest { api.removeFavouriteStation(json, RequestCms(null)) }
    suspend fun getReviewList(request: RequestReviewList): Resource<Any?> = apiRequest { api.getLocationReviewList(json, request) }
    suspend fun addReview(request: RequestAddReview): Resource<Any?> = apiRequest { api.submitReview(json, request) }

    // ---- feedback
    suspend fun getFAQForEachGroupCall(request: RequestFaqforEachGroup): Resource<Any?> = apiRequest { FaqForEachGroupCall(request).invoke() }
    suspend fun postSalesServiceComplaintFeedback(request: RequestSalesServiceComplaintFeedback): Resource<Any?> =
        apiRequest { api.submitSalesServiceComplaint(json, request) }
    suspend fun getSubmitEventFeedback(): Resource<Any?> = apiRequest { api.getServiceFeedbackQuestions(json) }
    suspend fun getFeedbackQuestions(request: RequestFeedback_Questions): Resource<Any?> = apiRequest { api.getFeedbackQuestions(form, request.surveyNo) }
    suspend fun submitFeedbackComment(typeId: String, fdStatus: Boolean, type: String?): Resource<Any?> =
        apiRequest { api.updateFdStatus(form, typeId, fdStatus, type.orEmpty()) }
    suspend fun submitFeedbackDialog(request: RequestFeedbackDialogService): Resource<Any?> = apiRequest { api.submitFeedback(json, request) }
    suspend fun submitInstanceFeedback(request: RequestInstanceFeedbackAnswer): Resource<Any?> = apiRequest { api.submitServiceFeedback(json, request) }
    suspend fun getFeedbackTrigger(): Resource<Any?> =
        apiRequest { api.getFeedbackTriggerPoint(form, SharedPreferenceManager.getStringValue("pref_vin").orEmpty()) }
    suspend fun submitSurvey(fromDate: String?, toDate: String?, parentFeedbackType: String, status: String): Resource<Any?> =
        apiRequest { api.getComplaintFeedback(form, fromDate.orEmpty(), toDate.orEmpty(), parentFeedbackType, status) }

    // ---- fuel log
    suspend fun addFuelLog(request: RequestAddFuelLog): Resource<Any?> = apiRequest { api.addFuelLogDetails(json, request) }
    suspend fun editFuelLog(request: RequestEditFuelLog): Resource<Any?> = apiRequest { api.updateFuelLog(json, request) }

    // ---- extended care, accessories and cart
    suspend fun getAccessoriesByCategory(modelCode: String?, accCategory: String?): Resource<Any?> =
        apiRequest { api.getConvAccessories(form, modelCode, accCategory) }
    suspend fun getaccById(request: RequestGetAccByCat): Resource<Any?> = apiRequest { api.getAuxEquipmentTypes(json, request) }
    suspend fun deleteAccessories(request: RequestDeleteAccessories): Resource<Any?> = apiRequest { api.deleteAccessoriesFromCart(json, request) }
    suspend fun getReviewOrder(request: RequestToGetReviewOrder): Resource<Any?> = apiRequest { api.getCartAccessories(json, request) }
    suspend fun addAccessories(request: RequestAddAccessories): Resource<Any?> = apiRequest { api.addAccessories(json, request) }
    suspend fun apiHeaderRequestLambda(request: RequestMcPackageDetails): Resource<Any?> = apiRequest { api.getMcPackageDetails(json, request) }
    suspend fun mcSchemeDetailsLambda(request: RequestMcSchemeDetails): Resource<Any?> = apiRequest { api.getMcSchemeDetails(json, request) }
    suspend fun ppmListRequest(request: RequestPpmList): Resource<Any?> = apiRequest { api.getPpmList(json, request) }
    suspend fun formUrlTextLambda(path: String): Resource<Any?> = apiRequest { downloadImageByPath(path) }
    suspend fun getCartTotalAmount(request: RequestCartTotalInfo): Resource<Any?> = apiRequest { api.getCartTotalInfo(json, request) }
    suspend fun getEmptyUserCart(request: RequestEmptyCart): Resource<Any?> = apiRequest { api.emptyCart(json, request) }
    suspend fun getEwDetails(request: RequestEwDetails): Resource<Any?> = apiRequest { api.getExtendedWarrantyDetails(json, request) }
    suspend fun deleteFromCartLambda(request: RequestDeleteFromCart): Resource<Any?> = apiRequest { api.deleteCartItem(json, request) }
    suspend fun updatePayment(request: RequestToUpdatePayment): Resource<Any?> = apiRequest { api.updateConvPayment(json, request) }
    suspend fun updateAccessoriesPayment(request: RequestToUpdateAccessoriesPayment): Resource<Any?> =
        apiRequest { api.updateAccessoriesPayment(json, request) }

    // ---- service
    suspend fun priceNoHeader(): Resource<Any?> = apiRequest { api.getCostIntervals(json) }
    suspend fun getTransmissions(modelCode: String?, engine: String?, transmission: String?): Resource<Any?> =
        apiRequest { api.getServiceCalculatorVariants(form, modelCode.orEmpty(), engine.orEmpty(), transmission.orEmpty()) }
    suspend fun cancelService(request: RequestCancelService): Resource<Any?> = apiRequest { api.cancelLiveServiceBooking(json, request) }
    suspend fun holidayListCall(request: RequestHolidayList): Resource<Any?> = apiRequest { api.getHolidayList(json, request) }
    suspend fun liveSrDetailCall(request: RequestGetLiveSrDetail): Resource<Any?> = apiRequest { api.getLiveServiceDetails(json, request) }
    suspend fun srBookingListCall(request: RequestSrBkngList): Resource<Any?> = apiRequest { api.getLiveSrBookingList(json, request) }
    suspend fun getDealerTimeSlot(request: RequestGetTimeSlots): Resource<Any?> = apiRequest { api.getLiveServiceTimeSlots(json, request) }
    suspend fun getVinNo(vin: String): Resource<Any?> = apiRequest { api.getTrackingDetails(form, vin) }
    suspend fun getDriverLocation(request: RequestLatLong): Resource<Any?> =
        apiRequest { MyKiaApplication.mApplicationInstance.getDriverApiService().getLatLong(json, request) }
}
