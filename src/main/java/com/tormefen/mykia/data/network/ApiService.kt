/*
 * Declares the HTTP contract the app uses to reach its backend, as a Retrofit interface whose
 * annotations are turned into request builders at runtime. The endpoints cover EV charging and
 * wallet calls under cms, login, signup and OTP under service, customer, vehicle, dealer and
 * feedback lookups, a service-cost calculator, the convenience-plan cart and payment steps under
 * conv/myconvenience, live service booking and video consultation. Most calls take a header map
 * that the caller supplies on every call. Each call sends its data either as a serialized @Body
 * object or as form fields. The suspend calls return typed response objects, and their failures
 * are thrown as exceptions into the calling coroutine.
 */
package com.tormefen.mykia.data.network

import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.request.RequestAddVehicleAfterLogin
import com.tormefen.mykia.data.network.model.request.RequestCancelService
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.data.network.model.request.RequestEditProfile
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit
import com.tormefen.mykia.data.network.model.request.RequestGetAccByCat
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail
import com.tormefen.mykia.data.network.model.request.RequestGetTimeSlots
import com.tormefen.mykia.data.network.model.request.RequestHolidayList
import com.tormefen.mykia.data.network.model.request.RequestLatLong
import com.tormefen.mykia.data.network.model.request.RequestLoginWithOtp
import com.tormefen.mykia.data.network.model.request.RequestLoginWithPassword
import com.tormefen.mykia.data.network.model.request.RequestSetPreferredDealer
import com.tormefen.mykia.data.network.model.request.RequestSignupWithMobile
import com.tormefen.mykia.data.network.model.request.RequestSignupWithVin
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.data.network.model.request.RequestSubmitChangePassword
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import com.tormefen.mykia.data.network.model.request.RequestSubmitForgotPassword
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.data.network.model.request.RequestSubmitTestDrive
import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService
import com.tormefen.mykia.data.network.model.request.RequestValidateOTPForDeleteAccount
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp
import com.tormefen.mykia.data.network.model.request.RequestVariantlExchange
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.data.network.model.request.RequestVinKCode
import com.tormefen.mykia.data.network.model.request.Requestforgotpassword
import com.tormefen.mykia.data.network.model.request.addCmsUserVehicle.RequestAddCmsUserVehicle
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.data.network.model.request.chargingcompleted.RequestCompletedSessions
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwCertificate
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConCertificates
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConTaxInvoice
import com.tormefen.mykia.data.network.model.request.feedbacksubmit.RequestFeedbackDialogService
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog
import com.tormefen.mykia.data.network.model.request.gererateOrderId.RequestGenerateOrderId
import com.tormefen.mykia.data.network.model.request.getVehicleModel.RequestGetVehicleModel
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestChargingHistoryByDate
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestGetLocationDetails
import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import com.tormefen.mykia.data.network.model.request.ls.RequestGetLsList
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCustGstnSubmit
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestDeleteFromCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestEwDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestValidateVin
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestVerifyMyConviOtp
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestAddAccessories
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToGetReviewOrder
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToGererateOrderId
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToThankYouMsgPayment
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdateAccessoriesPayment
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToUpdatePayment
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.RequestToGenerateOrderIdForCovenience
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm
import com.tormefen.mykia.data.network.model.request.partpaymenthistory.RequestPaymentHistory
import com.tormefen.mykia.data.network.model.request.removeVehicle.RequestRemoveVehicle
import com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar.RequestSubmitExchange
import com.tormefen.mykia.data.network.model.request.reviewlist.RequestReviewList
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.network.model.request.rsa.RequestRsaDetails
import com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit.RequestSalesServiceComplaintFeedback
import com.tormefen.mykia.data.network.model.request.scheduleappointment.ResponseScheduleAppointment
import com.tormefen.mykia.data.network.model.request.startCharging.RequestStartCharging
import com.tormefen.mykia.data.network.model.request.stopCharging.RequestStopCharging
import com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle.RequestUpdateCmsUserVehicle
import com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.data.network.model.request.vc.RequestVcReschedule
import com.tormefen.mykia.data.network.model.request.vc.RequestVcSchedule
import com.tormefen.mykia.data.network.model.request.vc.RequestVcTimeSlot
import com.tormefen.mykia.data.network.model.response.GetBrochureResponse
import com.tormefen.mykia.data.network.model.response.GetFavoriteDealerResponse
import com.tormefen.mykia.data.network.model.response.RequestGetBrosure
import com.tormefen.mykia.data.network.model.response.ResponseAccessoriesAll
import com.tormefen.mykia.data.network.model.response.ResponseAddToFav
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseEVHCAll
import com.tormefen.mykia.data.network.model.response.ResponseEditProfileAll
import com.tormefen.mykia.data.network.model.response.ResponseEstimationUrl
import com.tormefen.mykia.data.network.model.response.ResponseFavDelete
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameAll
import com.tormefen.mykia.data.network.model.response.ResponseGetDocketUrl
import com.tormefen.mykia.data.network.model.response.ResponseGetKeys
import com.tormefen.mykia.data.network.model.response.ResponseGetLatLong
import com.tormefen.mykia.data.network.model.response.ResponseGetLiveServiceDetails
import com.tormefen.mykia.data.network.model.response.ResponseGetMobileByVin
import com.tormefen.mykia.data.network.model.response.ResponseGetVCDetailsAll
import com.tormefen.mykia.data.network.model.response.ResponseGetVinByMobile
import com.tormefen.mykia.data.network.model.response.ResponseLogin
import com.tormefen.mykia.data.network.model.response.ResponseOtpPassword
import com.tormefen.mykia.data.network.model.response.ResponseServiceBookingList
import com.tormefen.mykia.data.network.model.response.ResponseServiceHistoryDetailsAll
import com.tormefen.mykia.data.network.model.response.ResponseSetPreferredDealer
import com.tormefen.mykia.data.network.model.response.ResponseSetPreferredVin
import com.tormefen.mykia.data.network.model.response.ResponseSignupWithMobile
import com.tormefen.mykia.data.network.model.response.ResponseSignupWithVin
import com.tormefen.mykia.data.network.model.response.ResponseSubmitGetQuote
import com.tormefen.mykia.data.network.model.response.ResponseSubmitTestDrive
import com.tormefen.mykia.data.network.model.response.ResponseTDEnable
import com.tormefen.mykia.data.network.model.response.ResponseTrackingDetailsAll
import com.tormefen.mykia.data.network.model.response.ResponseValidateOtp
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.ResponseVersionUpdate
import com.tormefen.mykia.data.network.model.response.ResponseWalletBalance
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.ResponseAccessoriesByCat
import com.tormefen.mykia.data.network.model.response.activesessions.ResponseAllActiveSessions
import com.tormefen.mykia.data.network.model.response.addreview.ResponseAddReview
import com.tormefen.mykia.data.network.model.response.addvehicleafterlogin.ResponseAddVehicleAfterLogin
import com.tormefen.mykia.data.network.model.response.banner.ResponseBanner
import com.tormefen.mykia.data.network.model.response.changepassword.ResponseChangePassword
import com.tormefen.mykia.data.network.model.response.charginghistory.ResponseChargingHistory
import com.tormefen.mykia.data.network.model.response.cmsInvoice.ResponsCmsInvoice
import com.tormefen.mykia.data.network.model.response.cmsorderid.ResponseCreateOrderidCMS
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentId
import com.tormefen.mykia.data.network.model.response.completed_session.ResponseAllCompletedSessions
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.ResponseAcceListViewDetails
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ResponseOwnershipAll
import com.tormefen.mykia.data.network.model.response.dealerlocator.ResponseDealerLocator
import com.tormefen.mykia.data.network.model.response.df.ResponseDFEnable
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.ResponseCovCerficate
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.ResponseCovTaxInvoiceDownload
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate.ResponseEwCertificate
import com.tormefen.mykia.data.network.model.response.dw_cov_certificates.dw_ewcertificate.ResponseEwTaxInvoiceDownload
import com.tormefen.mykia.data.network.model.response.emailEstimation.ResponseEmailEstimation
import com.tormefen.mykia.data.network.model.response.emailinvoice.ResponseEmailInvoice
import com.tormefen.mykia.data.network.model.response.enableBrochureResponse
import com.tormefen.mykia.data.network.model.response.evstations.ReponseGetAllLocationList
import com.tormefen.mykia.data.network.model.response.exchange.ResponseExchangeSuccess
import com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummary
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.ResponseFeedbackDialog
import com.tormefen.mykia.data.network.model.response.feedback_submit_dialog_service.ResponseSubmitFeedbackServiceDialog
import com.tormefen.mykia.data.network.model.response.fetchkcode.ResponseFetchKCode
import com.tormefen.mykia.data.network.model.response.financeandinsurance.ResponseFandIGetAllBannersList
import com.tormefen.mykia.data.network.model.response.financeandinsurance.ResponseSubmitFinanceInsurace
import com.tormefen.mykia.data.network.model.response.fuellog.ResponseAddFuelLogAll
import com.tormefen.mykia.data.network.model.response.fuellog.ResponseUpdateFuelLog
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.ResponseGetFuelLogList
import com.tormefen.mykia.data.network.model.response.generateOrderId.ResponseGenerateOrderId
import com.tormefen.mykia.data.network.model.response.getDealerCodes.ResponseDealerCodes
import com.tormefen.mykia.data.network.model.response.getFAQ2.ResponseGetFaqList
import com.tormefen.mykia.data.network.model.response.getInterest.ResponseGetInterestByGroupName
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetNotificationList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifactionByID
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseAllGetUserVehcileList
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseAllGetVehicleMake
import com.tormefen.mykia.data.network.model.response.get_estimation_approval.ResponseEstimationApproval
import com.tormefen.mykia.data.network.model.response.getallvin.ResponseGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcheckprice.ResponseCheckPrice
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.ResponseGetDashboardDetails
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getdirectionnew.DirectionResponses
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.ResponseFeedbackTrigger
import com.tormefen.mykia.data.network.model.response.getlocationdetails.ResponseAllGetLocationDetails
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.data.network.model.response.getpreffereddealer.ResponseGetPreferredDealerByCustomerId
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.ResponseGetSalesService
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipList
import com.tormefen.mykia.data.network.model.response.getvariantcolor.ResponseGetColors
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.ResponseVehicleVariants
import com.tormefen.mykia.data.network.model.response.instancefeedback.ResponseInstanceFeedbackQuestions
import com.tormefen.mykia.data.network.model.response.instancefeedbacksubmit.ResponseInstanceFeedbackSubmit
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetAdvisor
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetTimeSlot
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseHolidayList
import com.tormefen.mykia.data.network.model.response.logout.ResponseLogout
import com.tormefen.mykia.data.network.model.response.ls.ResponseGetLs
import com.tormefen.mykia.data.network.model.response.make.ResponseMakeSpinner
import com.tormefen.mykia.data.network.model.response.modelExchange.ResponseModelListExchangeSpinner
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseDeleteFromSelectedPlan
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMcPackageDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMcSchemeDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMyConveEwDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponsePpmList
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseMyConvPlanAll
import com.tormefen.mykia.data.network.model.response.myConvenience.dashboard.ResponseTotalCartInfo
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesAll
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal.ResponseAccessoriesTotal
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.ResponseAccrReviewOrder
import com.tormefen.mykia.data.network.model.response.myconv_accessories.addaccessories.ResponseAddAccessoriesAll
import com.tormefen.mykia.data.network.model.response.myconv_accessories.deliverclick.ResponseDeliverClick
import com.tormefen.mykia.data.network.model.response.news.ResponseGetNews
import com.tormefen.mykia.data.network.model.response.olcm.ResponseOlcmViewDetails
import com.tormefen.mykia.data.network.model.response.otdstatusList.OTDStatusListResponseAll
import com.tormefen.mykia.data.network.model.response.partpaymenthistory.ResponseAllPartPaymentHistory
import com.tormefen.mykia.data.network.model.response.passwordrecovery.PasswordRecoveryResponse
import com.tormefen.mykia.data.network.model.response.passwordrecovery.skipnotify.SkipNotificationResponse
import com.tormefen.mykia.data.network.model.response.pdf.AccTaxInvoiceResponse
import com.tormefen.mykia.data.network.model.response.registeruser.ResponseRegisterUser
import com.tormefen.mykia.data.network.model.response.removeVehicle.ResponseRemoveVehicle
import com.tormefen.mykia.data.network.model.response.review_order.ResponseViewCart
import com.tormefen.mykia.data.network.model.response.review_order.mycovcustomer.ResponseCovCustDetails
import com.tormefen.mykia.data.network.model.response.review_order.payment.ResponseOrderGereration
import com.tormefen.mykia.data.network.model.response.review_order.payment.ResponseThankyouPaymentMessage
import com.tormefen.mykia.data.network.model.response.review_order.payment.orderidcov.ResponseCovOrderIdGeneration
import com.tormefen.mykia.data.network.model.response.review_order.payment.updateaccpayment.ResponseUpdateAccPayment
import com.tormefen.mykia.data.network.model.response.review_order.payment.updatepayment.ResponseUpdatePayment
import com.tormefen.mykia.data.network.model.response.review_order.submitgsncust.ResponseSubmitGstnCustInfo
import com.tormefen.mykia.data.network.model.response.reviewlist.ResponseAllReviewList
import com.tormefen.mykia.data.network.model.response.rewards.ResponseRewardIdentifier
import com.tormefen.mykia.data.network.model.response.rsa.ResponseRsaBaicPremium
import com.tormefen.mykia.data.network.model.response.sales_service_feedback_submit.ResponseSubmitSalesServiceComplaintFeedback
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.ResponseCostCalculatorCity
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.ResponseCostInterval
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.ResponseCostCalculatorEngine
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ResponseCostCalculatorModel
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.ResponseCostCalculatorGetResult
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.ResponseCostCalculatorState
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.ResponseCostCalculatorTransmission
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.ResponseCostCalculatorVarient
import com.tormefen.mykia.data.network.model.response.sonetkcode.ResponseKcodeSonet
import com.tormefen.mykia.data.network.model.response.startcharging.ResponseAllStartCharging
import com.tormefen.mykia.data.network.model.response.stopcharging.ResponseAllStopCharging
import com.tormefen.mykia.data.network.model.response.submitbookkia.ResponseSubmitBookKia
import com.tormefen.mykia.data.network.model.response.updateCmsUserVehicle.ResponseUpdateCmsVehicle
import com.tormefen.mykia.data.network.model.response.variantexchange.ResponseVariantList
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVc
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcCancel
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReason
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcReschedule
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSchedule
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcStart
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummary
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcTimeSlot
import com.tormefen.mykia.data.network.model.response.wallethistory.ResponseWalletHistory
import com.tormefen.mykia.data.network.model.response.year.ResponseYear

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import unnamed.RequestMcPackageDetails

/**
 * Retrofit's create() builds the implementation. On first use, each method's annotations are
 * parsed and the result is cached. The relative path is resolved against the base URL of the
 * Retrofit instance, and the request is then issued. Because most methods are suspend, they must
 * be called from a coroutine. A non-2xx status throws HttpException, a network fault throws
 * IOException, and a 2xx reply with no body throws because every return type is non-null. The
 * header maps allow null values in their type, but Retrofit rejects a null header value when it
 * builds the request. Callers must therefore drop or fill such entries before making a call.
 */
interface ApiService {



    //get favourite stations
    @POST("cms/getFavouriteStationList")
    suspend fun getFavouriteStations(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseFavoriteList

    //add fav station
    @POST("cms/addFavouriteStation")
    suspend fun addFavouriteStation(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddToFav
    ): ResponseAddToFav


    //get cms invoice
    @POST("cms/getCmsInvoice")
    suspend fun getCmsInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCmsInvoice
    ): ResponsCmsInvoice

    //delete fav station
    @POST("cms/removeFavouriteStation")
    suspend fun removeFavouriteStation(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCms
    ): ResponseFavDelete

    //get feedback trigger point
    @FormUrlEncoded
    @POST("cu/feedback/getFeedbackTriggerPoint")
    suspend fun getFeedbackTriggerPoint(
        @HeaderMap headers: Map<String, String?>,
        @Field("vin") vin: String
    ): ResponseFeedbackTrigger

    //get feedback questions
    @FormUrlEncoded
    @POST("cu/feedback/getFeedbackQuestions")
    suspend fun getFeedbackQuestions(
        @HeaderMap headers: Map<String, String?>,

        @Field("surveyNo") surveyNo: String?
    ): ResponseFeedbackDialog


    //create order id
    @POST("cms/createOrderId")
    suspend fun createOrderIdCms(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestOrderId
    ): ResponseCreateOrderidCMS


    //submit feedback
    @POST("cu/feedback/submitFeedback")
    suspend fun submitFeedback(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestFeedbackDialogService
    ): ResponseSubmitFeedbackServiceDialog


    //wallet history
    @POST("cms/getWalletTransactionHistory")
    suspend fun getWalletTransactionHistory(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseWalletHistory

    //get all active sessions
    @POST("cms/getActiveSessions")
    suspend fun getActiveSessions(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCompletedSessions
    ): ResponseAllActiveSessions

    // wallet balance
    @POST("cms/getWalletBalance")
    suspend fun getWalletBalance(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseWalletBalance

    //get promo notifications
    @POST("sr/promotion/getAll")
    suspend fun getPromoNotifications(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseGetPromoNotifications

    //get news
    @POST("sr/news/getAll")
    suspend fun getNews(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseGetNews

    //get reward identifier
    @POST("cu/reward/getUserIdentifierPaytm")
    suspend fun getPaytmRewardIdentifier(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseRewardIdentifier

    //make notification as unread
    @FormUrlEncoded
    @POST("cm/inbox-message/markInboxNotificationAsUnRead")
    suspend fun markInboxNotificationUnread(
        @HeaderMap headers: Map<String, String?>,
        @Field("ids") ids:Int
    ):  ResponseCommon

    //make notification as read
    @FormUrlEncoded
    @POST("cm/inbox-message/markInboxNotificationAsRead")
    suspend fun markInboxNotificationRead(
        @HeaderMap headers: Map<String, String?>,
        @Field("ids") ids:Int
    ):  ResponseCommon

    //get inbox notifications count
    @POST("cm/inbox-message/getCount")
    suspend fun getInboxCount(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseCommon

    //get user specific notifications
    @POST("cm/inbox-message/getByCustomerId")
    suspend fun getNotificationsByCustomerId(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseGetNotificationList

    //get promo offer details by id
    @FormUrlEncoded
    @POST("sr/promotion/getById")
    suspend fun getPromotionById(
        @HeaderMap headers: Map<String, String?>,
        @Field("id") id:Int
    ): ResponseGetPromoNotifactionByID


    //get dashboard details
    @FormUrlEncoded
    @POST("cu/vehicle/getDashboardDetails")
    suspend fun getDashboardDetails(
        @HeaderMap headers: Map<String, String?>,
        @Field("mobNo") mobNo: String,
    ):ResponseGetDashboardDetails

    //my charging history
    @POST("cms/getUserChargingHistory")
    suspend fun getUserChargingHistory(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestChargingHistoryByDate
    ): ResponseChargingHistory

    //get completed session list
    @POST("cms/getCompletedSessions")
    suspend fun getCompletedSessions(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCompletedSessions
    ): ResponseAllCompletedSessions

    //stop charging
    @POST("cms/stopCharging")
    suspend fun stopCharging(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestStopCharging
    ): ResponseAllStopCharging

    //get fav list
    @POST("cms/getFavouriteStationList")
    suspend fun getAllfav(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseFavoriteList

    //get charging location details
    @POST("cms/getLocationDetails")
    suspend fun getLocationDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetLocationDetails
    ): ResponseAllGetLocationDetails

    //get location review list
    @POST("cms/getLocationReviewList")
    suspend fun getLocationReviewList(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestReviewList
    ):  ResponseAllReviewList

    //api to add review
    @POST("cms/submitReview")
    suspend fun submitReview(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddReview
    ): ResponseAddReview

    //api to register user
    @POST("cms/registerUser")
    suspend fun registerUser(
        @HeaderMap headers: Map<String, String?>,
    ):  ResponseRegisterUser

    //api for checking customer status
    @POST("cu/customer/customerStatus")
    suspend fun getCustomerStatus(
        @HeaderMap headers: Map<String, String?>,
    ):  ResponseCommon

    //api for checking user enabled status
    @POST("cu/customer/isCustomerEnabled")
    suspend fun isCustomerEnabled(
        @HeaderMap headers: Map<String, String?>,
    ):  ResponseCommon

    //start charging
    @POST("cms/startCharging")
    suspend fun startCharging(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestStartCharging
    ): ResponseAllStartCharging

    //login with username and password
    @Headers("Content-Type: application/json")
    @POST("service/auth/loginWithUsernamePassword")
    suspend fun loginWithPassword(
        @Body request: RequestLoginWithPassword
    ): ResponseLogin

    /**
     * Fetches the charging-location list under the cms prefix. Everything that narrows the search
     * travels inside the RequestAllLocationList body, which the converter registered on the
     * Retrofit instance serializes. The path itself carries no query string. The per-call headers
     * go out with the body, and the decoded ReponseGetAllLocationList is returned when the
     * coroutine resumes. Detail and reviews for a single location come from getLocationDetails and
     * getLocationReviewList. Those calls take their own request types, RequestGetLocationDetails
     * and RequestReviewList, rather than this one or an entry of this response.
     */
    @POST("cms/getAllLocationsList")
    suspend fun getAllChargingLocations(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAllLocationList
    ):  ReponseGetAllLocationList

    //guest sign up
    @Headers("Content-Type: application/json")
    @POST("service/auth/guestSignup")
    suspend fun guestSignup(
        @Body request: RequestSignupWithMobile
    ): ResponseSignupWithMobile

    //login with otp
    @Headers("Content-Type: application/json")
    @POST("service/auth/loginWithOTP")
    suspend fun loginWithOtp(
        @Body request: RequestLoginWithOtp
    ): ResponseLogin

    //generate otp
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("service/otp/generateOTP")
    @FormUrlEncoded
    suspend fun generateOtp(
        @Field("mobileNo") mobileNo: String,
    ): ResponseGenerateOtp

    //validate otp
    @Headers("Content-Type: application/json")
    @POST("service/otp/validateOtp")
    suspend fun validateOtp(
        @Body request: RequestValidateOtp
    ): ResponseValidateOtp

    //validate otp before deleting the account
    @POST("service/otp/validateOtp")
    suspend fun validateOtpForDeleteAccount(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestValidateOTPForDeleteAccount
    ): ResponseCommon

    //get vin by mobile
    @FormUrlEncoded
    @POST("cu/vehicle/getVinByMobile")
    suspend fun getVinByMobile(
        @HeaderMap headers: Map<String, String?>,
        @Field("mobile") mobile: String
    ): ResponseGetVinByMobile

    //get mobile by vin new
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("service/auth/new/getMobileByVin")
    @FormUrlEncoded
    suspend fun getMobileByVinNew(
        @Field("vin") vin: String,
    ): ResponseGetMobileByVin

    //get vin by reg no
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("service/customer-vin/getVinByRegNo")
    @FormUrlEncoded
    suspend fun getVinByRegNo(
        @Field("regNo") regNo: String,
    ): ResponseGetMobileByVin


    //validate otp and add vehicle
    @POST("cu/vehicle/validate-otp-add-vechicle")
    suspend fun validateOtpAddVehicle(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddVehicleAfterLogin
    ): ResponseAddVehicleAfterLogin


    /**
     * Stores the dealer choice carried in RequestSetPreferredDealer and returns
     * ResponseSetPreferredDealer. This is the write side of cu/preferred-dealer. getFavoriteDealer
     * below reads back the favourite state, city and dealer with headers only and no body. To see
     * a new choice, issue that read after this call has returned; two coroutines launched at the
     * same time give no ordering between them. getPreferredDealerByCustomerId is a separate read
     * under ma/dealer. It identifies the customer through the emp form field as well as the
     * headers, and it returns a different response type.
     */
    @POST("cu/preferred-dealer/add")
    suspend fun addPreferredDealer(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSetPreferredDealer
    ): ResponseSetPreferredDealer

    //favourite state, city and dealer
    @POST("cu/preferred-dealer/favStateAndCityAndDealer")
    suspend fun getFavoriteDealer(
        @HeaderMap headers: Map<String, String?>,
    ): GetFavoriteDealerResponse

    //sign up
    @Headers("Content-Type: application/json")
    @POST("service/auth/signupWithVin")
    suspend fun signupWithVin(
        @Body request: RequestSignupWithVin
    ): ResponseSignupWithVin

    //generate otp for forgot password
    @POST("service/customer-vin/forgot-password")
    suspend fun forgotPassword(@Body request: Requestforgotpassword): ResponseOtpPassword


    /**
     * Sends a RequestSubmitForgotPassword body under service/customer-vin together with the
     * per-call headers, and decodes the reply into ResponseChangePassword. forgotPassword, just
     * above, posts to the same prefix but takes no header map and returns ResponseOtpPassword. The
     * two calls therefore need different inputs: forgotPassword needs only its request object,
     * while this call also needs the headers. changePassword below returns the same response type,
     * so one handler can read the result of either route even though their request bodies and path
     * prefixes differ.
     */
    @POST("service/customer-vin/change-password ")
    suspend fun changePasswordVin(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitForgotPassword
    ): ResponseChangePassword

    /**
     * Posts a RequestSubmitChangePassword under cu/customer, the same prefix used by
     * update-profile, logout and deleteCustomer. The body is the only input besides the header
     * map. A non-2xx status reaches the caller as a thrown HttpException, not as a
     * ResponseChangePassword. Callers must handle both that exception and whatever outcome the
     * decoded response reports when the status is 2xx.
     */
    @POST("cu/customer/change-password")
    suspend fun changePassword(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitChangePassword
    ): ResponseChangePassword


    //get code by parent id
    @FormUrlEncoded
    @POST("sy/code/findByParentId")
    suspend fun findCodesByParentId(
        @HeaderMap headers: Map<String, String?>,
        @Field("parentId") parentId: Int
    ): ResponseFindByParentId



    //get code by group name
    @FormUrlEncoded
    @POST("service/code/getByGroupName")
    suspend fun getCodesByGroupName(
        @HeaderMap headers: Map<String, String?>,
        @Field("groupName") groupName: String
    ): ResponseGetByGroupNameAll

    //get interests by group name
    @Headers("Content-Type: application/json")
    @POST("service/code/getInterestByGroupName")
    suspend fun getInterestByGroupName(
    ): ResponseGetInterestByGroupName

    //get keys
    @POST("service/code/getKey")
    suspend fun getKeys(
    ): ResponseGetKeys

    //get app version
    @FormUrlEncoded
    @POST("service/version-config/getAppVersion")
    suspend fun getAppVersion(
        @Field("deviceType") deviceType: String
    ): ResponseVersionUpdate

    //get vehicle make
    @POST("cms/getVehicleMake")
    suspend fun getVehicleMakes(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseAllGetVehicleMake


    //get vehicle model
    @POST("cms/getVehicleModel")
    suspend fun getVehicleModels(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetVehicleModel
    ): ResponseAllGetVehicleMake

    //add cms user vehicle
    @POST("cms/addCmsUserVehicle")
    suspend fun addCmsUserVehicle(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddCmsUserVehicle
    ): ResponseRemoveVehicle

    //remove cms user vehicle
    @POST("cms/removeVehicle")
    suspend fun removeVehicle(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestRemoveVehicle
    ): ResponseRemoveVehicle



    //get cities by state
    @FormUrlEncoded
    @POST("ma/city/getAllCitiesByState")
    suspend fun getCitiesByState(
        @HeaderMap headers: Map<String, String?>,
        @Field("stateId") stateId: Int,
    ):ResponseGetCities

    /**
     * Loads the convenience-plan dashboard into ResponseOwnershipAll. The method has no body
     * parameter, but a POST still needs a body, so Retrofit sends an empty one. Anything that
     * selects the customer or vehicle must therefore already be in the header map. The same holds
     * for the other parameterless POSTs here, such as getUserVehicleList, getAllVinDetails and
     * getConvCustomerDetails. filterAccessories and filterAuxEquipments narrow data from this
     * group by posting their own request bodies, and each decodes into a different response type.
     */
    @POST("conv/myconvenience/mcDashboardDetails")
    suspend fun getMcDashboardDetails(
        @HeaderMap headers: Map<String, String?>,

    ): ResponseOwnershipAll

    //get Vehicle List by Customer
    @POST("cms/getUserVehicleList")
    suspend fun getUserVehicleList(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseAllGetUserVehcileList

    //delete vehicle
    @FormUrlEncoded
    @POST("cu/vehicle/delete")
    suspend fun deleteVehicle(
        @HeaderMap headers: Map<String, String?>,
        @Field("id") id: String
    ): ResponseCommon

    //get all vehicles
    @POST("cu/vehicle/getAll")
    suspend fun getAllVinDetails(
        @HeaderMap headers: Map<String, String?>
    ): ResponseGetAllVinDetails

    //set preferred vin
    @FormUrlEncoded
    @POST("cu/vehicle/setPreferredVin")
    suspend fun setPreferredVin(
        @HeaderMap headers: Map<String, String?>,
        @Field("vin") vin: String,
        @Field("customerId") customerId: Int

    ): ResponseSetPreferredVin

    //get estimation url
    @FormUrlEncoded
    @POST("cu/vehicle/getEstimationUrl")
    suspend fun getEstimationUrl(
        @HeaderMap headers: Map<String, String?>,
        @Field("dlrNo") dlrNo: String,
        @Field("estNo") estNo: String
    ): ResponseEstimationUrl


    //update estimation status
    @FormUrlEncoded
    @POST("cu/vehicle/updateEstimationStatusAfterFinalize")
    suspend fun updateEstimationApprovalStatus(
        @HeaderMap headers: Map<String, String?>,
        @Field("dlrNo") dlrNo: String,
        @Field("estmtNo") estmtNo: String,
        @Field("approveStatus") approveStatus: String
    ): ResponseEstimationApproval

    //submit delivery feedback
    @FormUrlEncoded
    @POST("cm/inbox-message/deliveryFeedback")
    suspend fun submitDeliveryFeedback(
        @HeaderMap headers: Map<String, String?>,
        @Field("dlrNo") dlrNo: String,
        @Field("custNo") custNo: String,
        @Field("type") type: String
    ): ResponseDFEnable

    //submit test drive feedback
    @FormUrlEncoded
    @POST("cm/inbox-message/testDriveFeedback")
    suspend fun submitTestDriveFeedback(
        @HeaderMap headers: Map<String, String?>,
        @Field("dlrNo") dlrNo: String,
        @Field("custNo") custNo: String,

        ): ResponseTDEnable

    //update feedback status
    @FormUrlEncoded
    @POST("cm/inbox-message/updateFdStatus")
    suspend fun updateFdStatus(
        @HeaderMap headers: Map<String, String?>,
        @Field("typeId") typeId: String,
        @Field("fdStatus") fdStatus: Boolean,
        @Field("type") type: String
    ): ResponseCommon

    //get tracking details by vin
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("cu/vehicle/getTrackingDetails")
    suspend fun getTrackingDetails(
        @HeaderMap headers: Map<String, String?>,
        @Field("vin") vin: String
    ): ResponseTrackingDetailsAll

    //get order tracking status list
    @FormUrlEncoded
    @POST("sa/otdstatus/otdstatusList")
    suspend fun getOtdStatusList(
        @HeaderMap headers: Map<String, String?>,
        @Field("otdTrkBkngNo") otdTrkBkngNo: String,
        @Field("otdTrkDlrNo") otdTrkDlrNo: String,
        @Field("otdTrkOrderNo") otdTrkOrderNo: String
    ): OTDStatusListResponseAll

    //get docket url by cust no, enquiry no, booking no and dealer no
    @FormUrlEncoded
    @POST("cu/vehicle/getDocketUrl")
    suspend fun getDocketUrl(
        @HeaderMap headers: Map<String, String?>,

        @Field("custNo") custNo: String,
        @Field("enqNo") enqNo: String,
        @Field("bnkgNo") bnkgNo: String,
        @Field("dlrNo") dlrNo: String
    ): ResponseGetDocketUrl

    //get invoice print details
    @FormUrlEncoded
    @POST("cu/vehicle/getInvoicePrintDetails")
    suspend fun getInvoicePrintDetails(
        @HeaderMap headers: Map<String, String?>,

        @Field("roNo") roNo: String,
        @Field("dlrNo") dlrNo: String,
        @Field("vin") vin: String,
        @Field("custNo") custNo: Long,
        @Field("modelCode") modelCode: String,
        @Field("invTypeCode") invTypeCode: String
    ): ResponseGetDocketUrl

    //get service history by date
    @FormUrlEncoded
    @POST("cu/vehicle/getServiceHistory")
    suspend fun getServiceHistoryByDate(
        @HeaderMap headers: Map<String, String?>,

        @Field("frmDate") frmDate: String,
        @Field("toDate") toDate: String
    ): ResponseServiceHistoryDetailsAll

    /**
     * Posts to the same cu/vehicle/getServiceHistory path as getServiceHistoryByDate. The only
     * difference is that it fills roNo and dlrNo instead of frmDate and toDate. For example, roNo
     * "R100" and dlrNo "D7" encode as the form body roNo=R100&dlrNo=D7. Both fields are non-null
     * Strings, so both are always present; an empty string is sent as an empty value, not omitted.
     * Both methods decode into ResponseServiceHistoryDetailsAll, so results from either query can
     * share the same handling.
     */
    @FormUrlEncoded
    @POST("cu/vehicle/getServiceHistory")
    suspend fun getServiceHistoryByRo(
        @HeaderMap headers: Map<String, String?>,

        @Field("roNo") roNo: String,
        @Field("dlrNo") dlrNo: String
    ): ResponseServiceHistoryDetailsAll

    //get video consultation details by date
    @FormUrlEncoded
    @POST("cu/vehicle/getVcDetails")
    suspend fun getVcDetails(
        @HeaderMap headers: Map<String, String?>,
        @Field("frmDate") frmDate: String,
        @Field("toDate") toDate: String
    ): ResponseGetVCDetailsAll

    //get kcode
    @GET("cu/vehicle/getKcode")
    suspend fun getKcode(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseFetchKCode




    //get customer details by vin
    @FormUrlEncoded
    @POST("cu/vehicle/getCustomerDetails")
    suspend fun getCustomerDetailsByVin(
        @HeaderMap headers: Map<String, String?>,

        @Field("vin") vin: String
    ): ResponseGetCustomerDetails

    //get details of the logged in customer
    @POST("cu/customer/getCustomerDetails")
    suspend fun getCustomerDetails(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseGetNewUserDetails



    //submit book online
    @POST("sa/bookonline/submit-bookonline")
    suspend fun submitBookOnline(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitBookKia
    ): ResponseSubmitBookKia


    //trigger app password recovery
    @POST("cu/customer/appPasswordTrigger")
    suspend fun appPasswordTrigger(
        @HeaderMap headers: Map<String, String?>,

        ): PasswordRecoveryResponse

    //skip notification
    @Headers("Content-Type: application/json")
    @POST("cm/inbox-message/skipNotification")
    suspend fun skipNotification(
        @HeaderMap headers: Map<String, String?>,
    ): SkipNotificationResponse

    //Tip List
    @FormUrlEncoded
    @POST("sr/tips-info/getAll")
    suspend fun getTipList(
        @HeaderMap headers: Map<String, String?>,
        @Field("emp") emp: String
    ): ResponseGetAllTipList

    //get sales offer banners
    @POST("sa/sales-offers/getAll")
    suspend fun getBanners(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseBanner

    // service calculator apis

    @FormUrlEncoded
    @POST("sr/service-calculator/getCity")
    suspend fun getServiceCalculatorCities(
        @HeaderMap headers: Map<String, String?>,
        @Field("state") state: String,
    ): ResponseCostCalculatorCity

    //get models for service calc
    @POST("sr/service-calculator/getModel")
    suspend fun getServiceCalculatorModels(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseCostCalculatorModel

    //get engines for service calc
    @FormUrlEncoded
    @POST("sr/service-calculator/getEngine")
    suspend fun getCostCalculatorEngines(
        @HeaderMap headers: Map<String, String?>,
        @Field("modelCode") modelCode: String,
    ): ResponseCostCalculatorEngine

    //get transmissions for service calc
    @FormUrlEncoded
    @POST("sr/service-calculator/getTransmission")
    suspend fun getCostCalculatorTransmissions(
        @HeaderMap headers: Map<String, String?>,
        @Field("modelCode") modelCode: String,
        @Field("engine") engine: String,
    ): ResponseCostCalculatorTransmission

    //get variants for service calc
    @FormUrlEncoded
    @POST("sr/service-calculator/getVariant")
    suspend fun getServiceCalculatorVariants(
        @HeaderMap headers: Map<String, String?>,
        @Field("modelCode") modelCode: String,
        @Field("engine") engine: String,
        @Field("transmission") transmission: String
    ): ResponseCostCalculatorVarient

    //get states for service calc
    @POST("sr/service-calculator/getState")
    suspend fun getCostCalculatorStates(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseCostCalculatorState

    //get cost intervals for service calc
    @POST("sr/service-calculator/getCostInterval")
    suspend fun getCostIntervals(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseCostInterval

    // download image by path
    @POST("ma/download/downloadImgByPath")
    @FormUrlEncoded
    suspend fun downloadImageByPath(
        @HeaderMap headers: Map<String, String?>,
        @Field("path") path: String
    ): ResponseVehicleImage

    // get service calc result
    @POST("sr/service-calculator/getResult")
    @FormUrlEncoded
    suspend fun getCostCalculatorResult(
        @HeaderMap headers: Map<String, String?>,
        @Field("dmsVrntCode") dmsVrntCode: String,
        @Field("month") month: String,
        @Field("cityCode") cityCode: String
    ): ResponseCostCalculatorGetResult

    //Dealer Locator
    @FormUrlEncoded
    @POST("ma/dealer/getDealersByStateCity")
    suspend fun getDealersByStateCity(
        @HeaderMap headers: Map<String, String?>,
        @Field("dealerCategoryId") dealerCategoryId: String?,
        @Field("city") city: String?,
        @Field("state") state: String?,
        @Field("origin") origin: String?
    ): ResponseDealerLocator

    @FormUrlEncoded
    @POST("ma/dealer/getDealersByLatLon")
    suspend fun getDealersByLatLon(
        @HeaderMap headers: Map<String, String?>,
        @Field("dealerCategoryId") dealerCategoryId: Int?,
        @Field("city") city: Int?,
        @Field("state") state: Int?
    ): ResponseDealerLocator

    //get dealer codes
    @FormUrlEncoded
    @POST("ma/dealer/getDealerCodes")
    suspend fun getDealerCodes(
        @HeaderMap headers: Map<String, String?>,
        @Field("dealerCode") dealerCode: String,
        @Field("dealerCategoryId") dealerCategoryId: Int,
        @Field("dealerStatus") dealerStatus: String
    ): ResponseDealerCodes

    //get dealer codes for accessories
    @FormUrlEncoded
    @POST("ma/dealer/getDealerCodesAccessories")
    suspend fun getDealerCodesAccessories(
        @HeaderMap headers: Map<String, String?>,
        @Field("dealerCode") dealerCode: String,
        @Field("dealerCategoryId") dealerCategoryId: Int,
        @Field("dealerStatus") dealerStatus: String
    ): ResponseDealerCodes

    //get preferred dealer by customer id
    @FormUrlEncoded
    @POST("ma/dealer/getPreferedDealerByCustomerId")
    suspend fun getPreferredDealerByCustomerId(
        @HeaderMap headers: Map<String, String?>,
        @Field("emp") emp: String
    ): ResponseGetPreferredDealerByCustomerId

    //get dealer states
    @FormUrlEncoded
    @POST("ma/dealer/getDealerStates")
    suspend fun getDealerStates(
        @HeaderMap headers: Map<String, String?>,
        @Field("dealerCategory") dealerCategory: Int,
        @Field("modelId") modelId: Int
    ): ResponseGetStates

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("sr/evhc/fetchEvhcByRoNo")
    suspend fun fetchEvhcByRoNo(

        @HeaderMap headers: Map<String, String?>,
        @Field("roNo") roNo: String
    ): ResponseEVHCAll

    // 1. Download  PDF link for EVHC
    @POST("cu/vehicle/getEvhcPdf")
    suspend fun getEvhcPdf(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEVHCPDF
    ): ResponseGetDocketUrl

    //book online>> get sonet kcode
    @POST("sa/bookonline/sonet-Kcode")
    suspend fun getSonetKcode(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVinKCode
    ): ResponseKcodeSonet

    //year drop down
    @POST("sr/self-evaluation/yearDropDown")
    suspend fun getYearDropDown(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseYear

    //exchange evaluation >> make drop down
    @POST("sr/self-evaluation/selectMake")
    suspend fun getExchangeMakes(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseMakeSpinner

    //exchange evaluation >> model drop down
    @POST("sr/self-evaluation/selectModel")
    suspend fun getExchangeModels(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVehicleModelExchange
    ): ResponseModelListExchangeSpinner

    //exchange evaluation >> variant drop down
    @POST("sr/self-evaluation/selectVariant")
    suspend fun getExchangeVariants(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVariantlExchange
    ): ResponseVariantList

    //exchange evaluation >> submit
    @POST("sr/self-evaluation/submitEvaluation")
    suspend fun submitEvaluation(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitExchange
    ): ResponseExchangeSuccess

    //get sales models
    @POST("ma/model/getSalesModels")
    suspend fun getSalesModels(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseGetVehicleSalesModels

    //get variants by model id
    @FormUrlEncoded
    @POST("ma/variant/findVariantByModelId")
    suspend fun findVariantByModelId(
        @HeaderMap headers: Map<String, String?>,
        @Field("modelId") modelId: Int
    ): ResponseVehicleVariants

    //get colors by variant id and color type
    @FormUrlEncoded
    @POST("ma/variant-color/getColorsByVariantIdAndColorType")
    suspend fun getColorsByVariantIdAndColorType(
        @HeaderMap headers: Map<String, String?>,
        @Field("variantId") variantId: Int,
        @Field("colorType") colorType: String
    ): ResponseGetColors

    //get FAQs
    @FormUrlEncoded
    @POST("cm/faq/findAll")
    suspend fun findFaqs(
        @HeaderMap headers: Map<String, String?>,
        @Field("dataPerPage") dataPerPage: Int?,
        @Field("currentPage") currentPage: Int?,
        @Field("sortDirection") sortDirection: String?,
        @Field("sortOn") sortOn: String?,



        ): ResponseGetFaqList

    //get faqs for that particular group
    @FormUrlEncoded
    @POST("cm/faq/findAll")
    suspend fun findFaqsBySection(
        @HeaderMap headers: Map<String, String?>,
        @Field("dataPerPage") dataPerPage: Int?,
        @Field("currentPage") currentPage: Int?,
        @Field("sortDirection") sortDirection: String?,
        @Field("sortOn") sortOn: String?,
        @Field("sectionId") sectionId: Int?
    ): ResponseGetFaqList

    // get faq group names
    @FormUrlEncoded
    @POST( "sy/code/getAllByGroupName")
    suspend fun getFaqGroupNames(
        @HeaderMap headers: Map<String, String?>,
        @Field("groupName") groupName:String?
    ): ResponseFaqGroupnames

    /**
     * Fetches a feedback question set as ResponseInstanceFeedbackQuestions using headers only.
     * Retrofit sends an empty POST body, so the header map alone carries the caller's context.
     * This call is separate from getFeedbackQuestions, which names a survey through the surveyNo
     * form field and returns ResponseFeedbackDialog. The two question sets are answered through
     * different calls, submitServiceFeedback and submitFeedback. Those take different request
     * types, so the compiler keeps each question set paired with its own submit call.
     */
    @POST("cu/feedback/getServiceFdkQuestions")
    suspend fun getServiceFeedbackQuestions(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseInstanceFeedbackQuestions

    /**
     * Sends the filled RequestInstanceFeedbackAnswer as a serialized body and returns
     * ResponseInstanceFeedbackSubmit. The trailing comma after the body parameter is allowed by
     * Kotlin and adds no parameter. No Content-Type is fixed here, so the body's media type is
     * whatever the registered converter assigns. A failed submit throws into the calling
     * coroutine, and this interface has no retry. A caller that wants to resend the answers must
     * keep the request object until the call has returned.
     */
    @POST("cu/feedback/submitServiceFdk")
    suspend fun submitServiceFeedback(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestInstanceFeedbackAnswer,
    ): ResponseInstanceFeedbackSubmit



    //sa test drive booking >> submit test drive
    @POST("sa/onlinesales/submit-testdrive")
    suspend fun submitTestDrive(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitTestDrive
    ):
            ResponseSubmitTestDrive

    //submit get a quote
    @POST("sa/onlinesales/submit-getaquote")
    suspend fun submitGetQuote(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitGetQuote
    ): ResponseSubmitGetQuote


    //submit Digi connect
    @POST("sa/onlinesales/submit-digiConnect")
    suspend fun submitDigiConnect(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitDigiConnect
    ):
            ResponseSubmitTestDrive

    //part payment >> generate order id
    @POST("sa/partPayment/genearteOrderId")
    suspend fun generatePartPaymentOrderId(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGenerateOrderId
    ): ResponseGenerateOrderId

    //part payment history
    @POST("sa/partPayment/partPaymentHistory")
    suspend fun getPartPaymentHistory(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestPaymentHistory
    ): ResponseAllPartPaymentHistory


    //MYCONVENIENCE FLOW
    @Headers("Content-Type: application/json")
    @POST( "conv/myconvenience/validateVin")
    suspend fun validateConvVin(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestValidateVin,

        ): ResponseMyConvPlanAll

    /**
     * Reads the customer record for the convenience-plan flow into ResponseCovCustDetails. It
     * posts an empty body, so the customer is identified only through the header map.
     * insertCustomerGstn, further down, writes customer and GSTN data through
     * RequestCustGstnSubmit and returns a different type, ResponseSubmitGstnCustInfo. Calling this
     * method again after that write has returned is the way to read the stored record back in this
     * shape. validateConvVin, just above, also belongs to this group but sends a JSON body with a
     * fixed Content-Type header.
     */
    @POST("conv/myconvenience/getConvCustDetails")
    suspend fun getConvCustomerDetails(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseCovCustDetails


    // extended warranty details
    @Headers("Content-Type: application/json")
    @POST("conv/myconvenience/mcExtendedWarrantyDetails")
    suspend fun getExtendedWarrantyDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEwDetails
    ): ResponseMyConveEwDetails

    // 2. Download  PDF link for EW //EXTENDED WARRANTY CERTIFICATE
    @POST("conv/myconvenience/downloadEWCert")
    suspend fun downloadEwCertificate(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEwCertificate
    ): ResponseEwCertificate

    // 3. Download  PDF link for EW //EXTENDED WARRANY TAX INVOICE
    @POST("conv/myconvenience/downloadEwInvoice")
    suspend fun downloadEwInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEwTaxInvoice
    ): ResponseEwTaxInvoiceDownload

    // download MCP invoice
    @POST("conv/myconvenience/downloadMcpInvoice")
    suspend fun downloadMcpInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEwTaxInvoice
    ): ResponseEwTaxInvoiceDownload

    // 1. send otp for mobile
    @POST("cu/customer/generateOTP")
    suspend fun generateCustomerOtp(
        @HeaderMap headers: Map<String, String?>
    ): ResponseCommon

    // 2. verify OTP for mobile
    @POST("conv/myconvenience/verifyConvOTP")
    suspend fun verifyConvOtp(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVerifyMyConviOtp
    ): ResponseCommon

    // submit mc preferred dealer
    @Headers("Content-Type: application/json")
    @POST("conv/myconvenience/submitMcPrefDealer")
    suspend fun submitMcPrefDealer(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSubmitMcPrefDealer
    ): ResponseCommon


    // 1. Fetch Packages scheme
    @POST("conv/myconvenience/mcSchemeDetails")
    suspend fun getMcSchemeDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestMcSchemeDetails
    ): ResponseMcSchemeDetail

    // 2. Fetch Packages details
    @POST("conv/myconvenience/mcPackageDetails")
    suspend fun getMcPackageDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestMcPackageDetails
    ): ResponseMcPackageDetails

    // rsa details
    @POST("conv/myconvenience/rsaDetails")
    suspend fun getRsaDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestRsaDetails
    ): ResponseRsaBaicPremium

    // 1. Fetch ASC Accessories
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("conv/myconvenience/getConvAccessories")
    suspend fun getConvAccessories(
        @HeaderMap headers: Map<String, String?>,
        @Field("modelCode") modelCode:String?,
        @Field("accCategory") accCategory:String?): ResponseMyConvAccessoriesAll


    // 2. Fwtch accessories category
    @POST("conv/myconvenience/getAuxEquipmentTypeList")
    suspend fun getAuxEquipmentTypes(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetAccByCat
    ): ResponseAccessoriesByCat



    // 3. Add Accessories To Cart
    @POST("conv/myconvenience/insertPart")
    suspend fun insertConvPart(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddToCartAscByCat
    ): ResponseAddToCart

    // 4. Add ASC Accessories TO CART
    @POST("conv/myconvenience/addAccessories")
    suspend fun addAccessories(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddAccessories
    ): ResponseAddAccessoriesAll

    // 4.1 Submit Gstn & customer deatils
    @POST("conv/myconvenience/insertCustDetails")
    suspend fun insertCustomerGstn(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCustGstnSubmit
    ): ResponseSubmitGstnCustInfo

    // 4.2 ASC GET CART INFO/ TOTAL
    @POST("conv/myconvenience/ascCartTotal")
    suspend fun getAscCartTotal(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCartTotalInfo
    ): ResponseAccessoriesTotal

    // cart total info
    @POST("conv/myconvenience/cartTotalInfo")
    suspend fun getCartTotalInfo(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCartTotalInfo
    ): ResponseTotalCartInfo

    // 4.5 REVIEW ORDER GET CART INFO ASC
    @POST("conv/myconvenience/getCartAccessories")
    suspend fun getCartAccessories(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToGetReviewOrder
    ): ResponseAccrReviewOrder

    /**
     * Reads the convenience-plan cart described by RequestViewCart into ResponseViewCart. Other
     * calls in this group change the cart: addCartInfo adds to it, deleteCartItem removes an entry
     * and emptyCart clears it. None of them return a ResponseViewCart, so showing the updated cart
     * in this shape means calling this method again after the change has returned. Accessory items
     * have their own view in getCartAccessories and their own removal in
     * deleteAccessoriesFromCart, with separate request and response types. The two carts are
     * therefore read and edited through separate calls.
     */
    @POST("conv/myconvenience/getCartInfo")
    suspend fun getConvCartInfo(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestViewCart
    ): ResponseViewCart

    // 4.5.2 ASC DELETE FROM CART
    @POST("conv/myconvenience/deleteAccessoriesCart")
    suspend fun deleteAccessoriesFromCart(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestDeleteAccessories
    ): ResponseAddAccessoriesAll

    // 5:1 ASC CART PAYMENT
    @POST("conv/myconvenience/updateAccessoriesPayment")
    suspend fun updateAccessoriesPayment(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToUpdateAccessoriesPayment
    ): ResponseUpdateAccPayment

    // add to cart api
    @POST("conv/myconvenience/addCartInfo")
    suspend fun addCartInfo(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddToCart
    ): ResponseAddToCart


    //submit sales/service complaint
    @POST("cu/feedback/salesforceSubmitComplaint")
    suspend fun submitSalesServiceComplaint(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestSalesServiceComplaintFeedback
    ): ResponseSubmitSalesServiceComplaintFeedback


    //generate order id
    @POST("conv/myconvenience/generateOrderId")
    suspend fun generateConvOrderId(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToGererateOrderId
    ): ResponseOrderGereration

    // create order id for convenience
    @POST("conv/myconvenience/createOrderId")
    suspend fun createConvOrderId(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToGenerateOrderIdForCovenience
    ): ResponseCovOrderIdGeneration

    // update payment
    @POST("conv/myconvenience/updatePayment")
    suspend fun updateConvPayment(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToUpdatePayment
    ): ResponseUpdatePayment


    //payment thank you message
    @POST("conv/myconvenience/getThankMsg")
    suspend fun getThankYouMessage(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToThankYouMsgPayment
    ): ResponseThankyouPaymentMessage



    // 8. filter accessories details
    @POST("conv/myconvenience/filterAccessories")
    suspend fun filterAccessories(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestToAccListDashboard
    ): ResponseAcceListViewDetails

    // 9. DELIVERY CLICK
    @POST("conv/myconvenience/updateDeliveryInfo")
    suspend fun updateConvDeliveryInfo(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestDeliverClick
    ): ResponseDeliverClick


    // filter aux equipments
    @POST("conv/myconvenience/filterAuxEquipments")
    suspend fun filterAuxEquipments(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestViewDetailsOlcm
    ): ResponseOlcmViewDetails


    // PPM list
    @POST("conv/myconvenience/getPPMList")
    suspend fun getPpmList(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestPpmList
    ): ResponsePpmList

    // 10.3 DELETE FROM CART SELECTED PPM
    @POST("conv/myconvenience/deleteCart")
    suspend fun deleteCartItem(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestDeleteFromCart
    ): ResponseDeleteFromSelectedPlan

    // 10.3.1 Empty cart PPM
    @POST("conv/myconvenience/emptyCart")
    suspend fun emptyCart(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEmptyCart
    ): ResponseCommon

    // download MCF invoice
    @POST("conv/myconvenience/downloadMcfInvoice")
    suspend fun downloadMcfInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEwTaxInvoice
    ): ResponseEwTaxInvoiceDownload


    // 11.1 download MC INVOICE
    @POST("conv/myconvenience/downloadConvTaxInvoice")
    suspend fun downloadConvTaxInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestConTaxInvoice
    ): ResponseCovTaxInvoiceDownload

    // 11.2 download MC Certificate
    @POST("conv/myconvenience/downloadConvCert")
    suspend fun downloadConvCertificate(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestConCertificates
    ): ResponseCovCerficate

    // 16 DOWNLOAD ASC TAX INVOICE
    @POST("conv/myconvenience/downloadAccInvc")
    suspend fun downloadAccessoryInvoice(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAscTaxInvoice
    ): AccTaxInvoiceResponse

    // 17 FINANCE AND INSURANCE
    // ftech banners for finance
    @POST("finance/getAll")
    suspend fun getFinanceAll(
        @HeaderMap headers: Map<String, String?>,

        ): ResponseFandIGetAllBannersList

    // finance submit query
    @POST("finance/submitQuery")
    suspend fun submitFinanceQuery(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestFinanceInsuranceSubmit,
    ): ResponseSubmitFinanceInsurace


    //9 edit profile
    //get all states
    @POST("ma/state/getAllStates")
    suspend fun getAllStates(
        @HeaderMap headers: Map<String, String?>
    ): ResponseGetStates

    //get cities by state and dealer category
    @FormUrlEncoded
    @POST("ma/dealer/getDealerCities")
    suspend fun getDealerCities(
        @HeaderMap headers: Map<String, String?>,

        @Field("dealerCategory") dealerCategory: Int,
        @Field("stateId") stateId: Int,
        @Field("modelId") modelId: Int
    ): ResponseGetCities

    //get dealers by city and dealer category
    @FormUrlEncoded
    @POST("ma/dealer/findDealers")
    suspend fun findDealers(
        @HeaderMap headers: Map<String, String?>,

        @Field("dealerCategoryId") dealerCategoryId: Int,
        @Field("cityId") cityId: Int,
        @Field("dealerTypeId") dealerTypeId: Int
    ): ResponseDealerByCity

    //submit all updated details for edit profile
    @POST("cu/customer/update-profile")
    suspend fun updateProfile(
        @HeaderMap headers: Map<String, String?>,

        @Body request: RequestEditProfile
    ): ResponseEditProfileAll

    //logout
    @POST("cu/customer/logout")
    suspend fun logout(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseLogout

    // delete account
    @POST("cu/customer/deleteCustomer")
    suspend fun deleteCustomer(
        @HeaderMap headers: Map<String, String?>,
    ): ResponseCommon

    //get fuel log details
    @FormUrlEncoded
    @POST("sr/fuelLog/getValues")
    suspend fun getFuelLogList(
        @HeaderMap headers: Map<String, String?>,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("customerId") customerId: Long,
    ): ResponseGetFuelLogList

    //add fuel log
    @Headers("Content-Type: application/json")
    @POST("sr/fuelLog/create")
    suspend fun addFuelLogDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestAddFuelLog
    ): ResponseAddFuelLogAll

    //update fuel log
    @POST("sr/fuelLog/update")
    suspend fun updateFuelLog(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestEditFuelLog
    ): ResponseUpdateFuelLog

    //delete fuel log
    @FormUrlEncoded
    @POST("sr/fuelLog/deleteById")
    suspend fun deleteFuelLog(
        @HeaderMap headers: Map<String, String?>,
        @Field("id") id: String
    ): ResponseCommon

    /**
     * Lists complaint feedback through four form fields. All four are non-null Strings, so each is
     * always encoded, even when empty. The date strings pass through unchanged, so the caller
     * alone decides their format. For example, parentFeedbackType "S" and status "A" add
     * parentFeedbackType=S&status=A to the body after the two date fields. The result is
     * ResponseGetSalesService. New complaints are written through submitSalesServiceComplaint,
     * which posts a RequestSalesServiceComplaintFeedback body instead of form fields.
     */
    @FormUrlEncoded
    @POST("cu/feedback/getComplaintFeedback")
    suspend fun getComplaintFeedback(
        @HeaderMap headers: Map<String, String?>,
        @Field("fromDate") fromDate: String,
        @Field("toDate") toDate: String,
        @Field("parentFeedbackType") parentFeedbackType: String,
        @Field("status") status: String
    ): ResponseGetSalesService

    //get lat long for pickup and drop
    @POST("pickupdrop/getLatLong")
    suspend fun getLatLong(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestLatLong
    ): ResponseGetLatLong


    //send estimation mail
    @FormUrlEncoded
    @POST("cm/email/sendMailEst")
    suspend fun sendEstimationMail(
        @HeaderMap headers: Map<String, String?>,

        @Field("dlrNo") dlrNo: String,
        @Field("estNo") estNo: String,
        @Field("email") email: String
    ): ResponseEmailEstimation

    //email invoice
    @FormUrlEncoded
    @POST("cm/email/sendMailInvoice")
    suspend fun sendInvoiceMail(
        @HeaderMap headers: Map<String, String?>,
        @Field("roNo") roNo: String,
        @Field("dlrNo") dlrNo: String,
        @Field("vin") vin: String,
        @Field("custNo") custNo: Long,
        @Field("modelCode") modelCode: String,
        @Field("invTypeCode") invTypeCode: String,
        @Field("email") email: String,
    ): ResponseEmailInvoice

    /**
     * Posts to cm/brochure/Document with headers only, so Retrofit sends an empty body, and
     * decodes the reply into enableBrochureResponse. The return type sits on its own line after a
     * blank line, which Kotlin allows. viewBrochureDocument, below, is the separate call that
     * posts a RequestGetBrosure body and decodes GetBrochureResponse. That request type lives in
     * the response model package, not with the other request types.
     */
    @POST("cm/brochure/Document")
    suspend fun getBrochureDocument(
        @HeaderMap headers: Map<String, String?>
    ):

            enableBrochureResponse

    //get brochure document

    @POST("cm/brochure/viewDoc")
    suspend fun viewBrochureDocument(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetBrosure

    ):

            GetBrochureResponse

    //coverage info
    @POST("conv/myconvenience/getCoverageInfo")
    suspend fun getCoverageInfo(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestCoverage
    ): ResponseCoverage

    /**
     * Fetches accessories for a model code and category from ma/accessories as a form post, with
     * the Content-Type header spelled out to match the form encoding. Both fields are non-null
     * here, so the caller must supply a value for each. getConvAccessories, under
     * conv/myconvenience, uses the same two field names but takes nullable Strings, which Retrofit
     * omits when null. It also decodes into ResponseMyConvAccessoriesAll instead of
     * ResponseAccessoriesAll, so code written against one response type does not accept the other.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("ma/accessories/getAccessories")
    suspend fun getAccessories(
        @HeaderMap headers: Map<String, String?>,

        @Field("modelCode") modelCode: String,
        @Field("accCategory") accCategory: String
    ): ResponseAccessoriesAll

    //get directions between two places
    @GET("maps/api/directions/json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("key") key: String
    ): DirectionResponses



    @POST("sr/lv-servicebooking/submitLiveServiceBooking")
    suspend fun submitLiveServiceBooking(
        @HeaderMap headers: Map<String, String?>,
        @Body requestSubmitLiveService: RequestSubmitLiveService,
    ): ResponseScheduleAppointment

    /**
     * Lists service advisors that match the RequestGetAdvisorList criteria and decodes them into
     * ResponseGetAdvisor. The fixed Content-Type: application/json header replaces whatever media
     * type the converter gave the body, because Retrofit lets a declared Content-Type override the
     * body's own. Every following lv-servicebooking and vcConference call with this header works
     * the same way, so changing the converter's media type does not change what those requests
     * declare.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/getServiceAdvisorLst")
    suspend fun getServiceAdvisorList(
        @HeaderMap headers: Map<String, String?>,
        @Body requestAdvisorListData: RequestGetAdvisorList
    ): ResponseGetAdvisor

    /**
     * Fetches bookable slots for live service booking. The body parameter is named date, but the
     * whole RequestGetTimeSlots object is serialized, not a bare date string, so every field of
     * that object goes into the request. The video consultation flow has its own slot call,
     * getVcTimeSlots, with different request and response types, and the two are not
     * interchangeable. getHolidayList below is a separate call with its own request object.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/getTimeSlot")
    suspend fun getLiveServiceTimeSlots(
        @HeaderMap headers: Map<String, String?>,
        @Body date: RequestGetTimeSlots
    ): ResponseGetTimeSlot

    /**
     * Fetches holidays for live service booking into ResponseHolidayList, using the criteria in
     * RequestHolidayList. It shares the fixed JSON Content-Type and the per-call header map with
     * the rest of this group. Nothing in this interface combines its result with
     * getLiveServiceTimeSlots, so any checking of slots against holidays is left to the caller. In
     * these signatures, neither call takes the other's response type as input.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/getHolidayLst")
    suspend fun getHolidayList(
        @HeaderMap headers: Map<String, String?>,
        @Body requestHolidayListData: RequestHolidayList
    ): ResponseHolidayList

    /**
     * Lists live service bookings into ResponseServiceBookingList, sending RequestSrBkngList as
     * the JSON body. Details for one booking come from getLiveServiceDetails below. That call
     * takes its own RequestGetLiveSrDetail rather than an entry of this list.
     * cancelLiveServiceBooking and updateLiveServiceBooking return only ResponseCommon, so after
     * either of them this call is how an updated list is obtained.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/getLiveServiceBookingLst")
    suspend fun getLiveSrBookingList(
        @HeaderMap headers: Map<String, String?>,
        @Body requestSrBkngList: RequestSrBkngList
    ): ResponseServiceBookingList

    /**
     * Reads the details of one live service booking into ResponseGetLiveServiceDetails. Whatever
     * identifies the booking travels inside RequestGetLiveSrDetail, which is serialized as JSON
     * under the fixed Content-Type header. Because the reply type differs from
     * ResponseServiceBookingList, code that renders list rows cannot be reused unchanged for this
     * detail result. A failure throws into the caller's coroutine like the other suspend calls.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/getLiveServiceBookingDetails")
    suspend fun getLiveServiceDetails(
        @HeaderMap headers: Map<String, String?>,
        @Body requestData: RequestGetLiveSrDetail
    ): ResponseGetLiveServiceDetails

    /**
     * Cancels a live service booking described by RequestCancelService. The reply is the shared
     * ResponseCommon type, also returned by many unrelated calls here, such as inbox read marks,
     * OTP checks and fuel log deletion. A caller that needs a booking-specific result cannot get
     * it from this reply. It has to read the booking again through getLiveServiceDetails or
     * getLiveSrBookingList.
     */
    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/cancelLiveServiceBooking")
    suspend fun cancelLiveServiceBooking(
        @HeaderMap headers: Map<String, String?>,
        @Body requestData: RequestCancelService
    ): ResponseCommon

    @Headers("Content-Type: application/json")
    @POST("sr/lv-servicebooking/updateLiveServiceBooking")
    suspend fun updateLiveServiceBooking(
        @HeaderMap headers: Map<String, String?>,
        @Body  requestUpdateLiveService: RequestUpdateLiveService
    ): ResponseCommon


    @GET("service/vcConference/getVcReason")
    suspend fun getVcReasons(
    ): ResponseGetVcReason

    /**
     * Despite its method name, this call posts RequestStartVC to
     * service/vcConference/updateVcStatus. The status change it requests is whatever that body
     * carries. The reply decodes into ResponseGetVcStart. Like the rest of this group, it uses the
     * fixed JSON Content-Type and the per-call header map, so a null value in that map fails the
     * call before anything is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/updateVcStatus")
    suspend fun getVCStart(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestStartVC
    ): ResponseGetVcStart

    /**
     * Posts RequestVCSummary and decodes ResponseGetVcSummary. The path is vcSummary under the
     * same vcConference prefix as the scheduling calls. The response type is unique to this
     * method, so summary handling does not overlap with list or schedule handling. The body is
     * serialized as JSON, and the fixed header declares it as application/json whatever media type
     * the converter would otherwise assign.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/vcSummary")
    suspend fun getVCSummary(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVCSummary
    ): ResponseGetVcSummary

    /**
     * Lists video consultations for the criteria in RequestGetVcList and decodes ResponseGetVc.
     * createVcSurvey further down returns this same ResponseGetVc type. Code that reads a list
     * reply can therefore also be handed a survey reply, and the caller has to keep track of which
     * request produced it. Schedule, reschedule and cancel each return their own response types
     * instead.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/getVcList")
    suspend fun getVcList(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetVcList
    ): ResponseGetVc

    /**
     * Posts RequestGetLsList to getLsList under the vcConference prefix and decodes ResponseGetLs.
     * It uses the same fixed JSON Content-Type and per-call header map as the other calls in this
     * group. Its request and response types are not shared with getVcList, so results from the two
     * lists are handled separately.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/getLsList")
    suspend fun getLsList(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestGetLsList
    ): ResponseGetLs

    /**
     * Fetches slots for video consultation scheduling from the criteria in RequestVcTimeSlot and
     * decodes ResponseGetVcTimeSlot. It is a different endpoint from getLiveServiceTimeSlots, with
     * distinct request and response types, so slots from one flow cannot be passed to the other
     * without conversion. The slot data it returns sits alongside scheduleVc and rescheduleVc,
     * whose request types are RequestVcSchedule and RequestVcReschedule.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/getTimeSlot")
    suspend fun getVcTimeSlots(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVcTimeSlot
    ): ResponseGetVcTimeSlot

    /**
     * Posts RequestVcReschedule to vcReschedule and decodes ResponseGetVcReschedule. It is a
     * separate endpoint from scheduleVc, with its own request type, so a new schedule and a moved
     * schedule go through different bodies. A failure throws HttpException or IOException into the
     * caller, and this interface does not retry.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/vcReschedule")
    suspend fun rescheduleVc(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVcReschedule
    ): ResponseGetVcReschedule

    /**
     * Cancels a video consultation described by RequestVcCancel; the path segment is the lowercase
     * cancelvc. Unlike cancelLiveServiceBooking, which returns only ResponseCommon, this call
     * decodes its own ResponseGetVcCancel type. Callers get a cancel-specific reply here but not
     * from the live service booking flow.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/cancelvc")
    suspend fun cancelVc(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVcCancel
    ): ResponseGetVcCancel

    /**
     * Posts RequestVcFeedback to createVCSurvey and decodes the reply into ResponseGetVc, the same
     * type getVcList returns. Code consuming this result must not assume it came from a list
     * request. The feedback body goes out as JSON under the fixed Content-Type header, together
     * with the per-call header map shared by this group.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/createVCSurvey")
    suspend fun createVcSurvey(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVcFeedback
    ): ResponseGetVc

    /**
     * Creates a video consultation booking from RequestVcSchedule and decodes
     * ResponseGetVcSchedule. Changing that booking later goes through rescheduleVc, and cancelling
     * it goes through cancelVc, each with its own request type. Nothing in this interface links
     * those calls to this one, so whatever identifies the booking has to be carried into those
     * later request objects by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("service/vcConference/scheduleVc")
    suspend fun scheduleVc(
        @HeaderMap headers: Map<String, String?>,
        @Body request: RequestVcSchedule
    ): ResponseGetVcSchedule


    //get expenditure details
    @FormUrlEncoded
    @POST("cu/vehicle/getExpenditureDetails")
    suspend fun getExpenditureDetails(
        @HeaderMap headers: Map<String, String?>,
        @Field("frmYr") frmYr: String,
        @Field("toYr")  toYr: String,
        @Field("rNum") rNum:String

    ): ResponseGetExpenditureSummary

    /**
     * Asks for quotation details using five nullable form fields. Retrofit omits every field that
     * is null. For example, modelCode "M1", vrntCode null, stateCode "S2", cityCode null and
     * clrCode "C3" encode as modelCode=M1&stateCode=S2&clrCode=C3. If all five are null, the form
     * body has no fields at all. The trailing comma after clrCode is legal Kotlin. The reply
     * decodes into ResponseCheckPrice.
     */
    @FormUrlEncoded
    @POST( "cu/vehicle/getQuotationDetails")
    suspend fun getQuotationDetails(
        @HeaderMap headers: Map<String, String?>,
         @Field("modelCode") modelCode: String?,
        @Field("vrntCode") vrntCode :String?,
        @Field("stateCode") stateCode :String?,
        @Field("cityCode") cityCode :String?,
        @Field("clrCode") clrCode :String?,

        ): ResponseCheckPrice

    /**
     * Updates a charging-account vehicle from RequestUpdateCmsUserVehicle and decodes
     * ResponseUpdateCmsVehicle. Unlike every other header map in this interface, this one is typed
     * Map<String, String>. A map built with nullable values for the other calls has to be filtered
     * to non-null entries before it can be passed here. addCmsUserVehicle and removeVehicle, under
     * the same cms prefix, take their own request types and both return ResponseRemoveVehicle
     * instead.
     */
    @POST("cms/updateCmsUserVehicle")
    suspend fun updateCmsUserVehicle(
        @HeaderMap headers: Map<String, String>,
        @Body request: RequestUpdateCmsUserVehicle
    ): ResponseUpdateCmsVehicle

}
