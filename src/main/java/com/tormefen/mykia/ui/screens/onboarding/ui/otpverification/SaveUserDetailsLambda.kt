/*
 * Passes the new-user details straight to userRepository.saveNewUserDetails and posts nothing to
 * any view-model event.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails

suspend fun OtpVerificationViewModel.saveUserDetailsLambda(
    userDetails: DataGetNewUserDetails
) {
    userRepository.saveNewUserDetails(userDetails)
}
