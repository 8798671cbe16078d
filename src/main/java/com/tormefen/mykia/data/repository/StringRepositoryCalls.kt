package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.apiRequest
import com.tormefen.mykia.data.network.model.request.RequestLoginWithOtp
import com.tormefen.mykia.data.network.model.request.RequestLoginWithPassword
import com.tormefen.mykia.data.network.model.request.RequestSignupWithMobile
import com.tormefen.mykia.data.network.model.request.RequestSignupWithVin
import com.tormefen.mykia.utils.CommonUtils

/**
 * The sign-in, sign-up and session calls of StringRepository (a Java class, which can't declare
 * suspend members itself). Each answers a Resource: Success with the server's reply, or Failure.
 */
abstract class StringRepositoryCalls(mode: Int) : com.bumptech.glide.d(mode) {

    /** service/auth/loginWithUsernamePassword */
    suspend fun loginWithPassword(request: RequestLoginWithPassword) =
        apiRequest { k2.e(Unit).loginWithPassword(request) }

    /** service/auth/loginWithOTP */
    suspend fun loginWithOtp(request: RequestLoginWithOtp) =
        apiRequest { k2.e(Unit).loginWithOtp(request) }

    /** service/auth/signupWithVin */
    suspend fun signupWithVin(request: RequestSignupWithVin) =
        apiRequest { k2.e(Unit).signupWithVin(request) }

    /** service/auth/guestSignup: sign-up with a new number */
    suspend fun signupWithMobile(request: RequestSignupWithMobile) =
        apiRequest { k2.e(Unit).guestSignup(request) }

    /** cu/vehicle/getVinByMobile: the signed-in number's VIN */
    suspend fun getVinByMobile(mobile: String) =
        apiRequest { k2.e(Unit).getVinByMobile(CommonUtils.getFormUrlEncodeHeader(), mobile) }

    /** service/auth/new/getMobileByVin: the number a VIN is registered to */
    suspend fun getMobileByVin(vin: String) =
        apiRequest { k2.e(Unit).getMobileByVinNew(vin) }

    /** Sign-up by VIN, a full VIN: the number it is registered to */
    suspend fun getVinDetails(vin: String) =
        apiRequest { k2.e(Unit).getMobileByVinNew(vin) }

    /** Sign-up by VIN, a registration number: its VIN (service/customer-vin/getVinByRegNo) */
    suspend fun getVinStatus(regNo: String) =
        apiRequest { k2.e(Unit).getVinByRegNo(regNo) }

    /** Sign-up by VIN: an OTP to the number found (service/otp/generateOTP) */
    suspend fun getWebUrl(mobileNo: String) =
        apiRequest { k2.e(Unit).generateOtp(mobileNo) }

    /** cu/customer/logout */
    suspend fun requestHeader() =
        apiRequest { k2.e(Unit).logout(CommonUtils.getHeader()) }

    /** After logout: clears the local database and the preferences (keeping night mode), as AppResetLambda does. */
    suspend fun resetApp() = kotlinx.coroutines.coroutineScope(AppResetLambda())

    /** service/otp/generateOTP: an OTP to the number */
    suspend fun fetchByKey(mobileNo: String) = apiRequest { k2.e(Unit).generateOtp(mobileNo) }

    companion object {
        /** fetchByKey waited for, for StringRepository's static form. */
        fun awaitOtp(mobileNo: String) = kotlinx.coroutines.runBlocking { apiRequest { k2.e(Unit).generateOtp(mobileNo) } }
    }

    /** cu/customer change password: the request built on the change-password screen */
    suspend fun submitChangePassword(request: com.tormefen.mykia.data.network.model.request.RequestSubmitChangePassword) =
        apiRequest(submitChangePasswordLambda(request))
}
