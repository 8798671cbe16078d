/*
 * Reacts to each state of one request's LiveData and turns it into UI feedback on the host
 * onboarding screen; which request it handles is fixed by mode when the observer is built. Loading
 * shows the activity's progress indicator, Failure hides it and passes the state to
 * CommonUtils.handleApiError, and Success hides it and then checks the response status against
 * DEFAULT_VALUE. For mode 0 a matching status starts a resend countdown; for the other modes a
 * matching status shows the server message and navigates back past the login-by-password screen; a
 * non-matching status only shows the message.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseOtpPassword
import com.tormefen.mykia.data.network.model.response.changepassword.ResponseChangePassword
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils

/**
 * Every branch casts fragment.activity to OnboardingActivity and force-unwraps it, so this
 * observer must only receive states while the fragment is attached to that activity.
 */
class ForgotPasswordObserver(
    private val fragment: ForgotPasswordFragment,
    private val mode: Int
) : Observer<Any?> {

    // mode 0: generate OTP, mode 1: change password, otherwise: OTP password
    override fun onChanged(state: Any?) {
        // Any state that is not Success, Loading or Failure, including null, matches no branch and
        // is ignored in every mode.
        when (mode) {
            0 -> {
                when (state) {
                    is Resource.Success<*> -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        val result = state
                        // The data is cast without a check, so a Success carrying another response
                        // type throws here; any status other than DEFAULT_VALUE goes to the else
                        // branch.
                        if ((result.data as ResponseGenerateOtp).status == DEFAULT_VALUE) {
                            // The countdown starts only on a matching status; a non-matching one
                            // shows the message and starts no timer.
                            val timer = OtpResendCountDownTimer(fragment, 2)
                            timer.start()
                        } else {
                            (result.data as ResponseGenerateOtp).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        // Progress is hidden before the error is handled so the indicator does not
                        // stay on after a failed call.
                        CommonUtils.handleApiError(fragment, state)
                    }
                }
            }
            1 -> {
                when (state) {
                    is Resource.Success<*> -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        val result = state
                        // Same status test as mode 0, but a match shows the message and also
                        // leaves the screen.
                        if ((result.data as ResponseChangePassword).status == DEFAULT_VALUE) {
                            (result.data as ResponseChangePassword).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                            // The snackbar is requested before navigating, and navigation is
                            // looked up from the binding root, so binding must still be non-null
                            // when this state arrives.
                            val action: Int = R.id.action_forgotPassword_pop_including_loginByPassword
                            val navInput = Bundle()
                            var navigation =
                                Navigation.findNavController(
                                    fragment.binding!!.root
                                )
                            // An empty Bundle and no NavOptions are passed, so the action's own
                            // destination and pop settings apply unchanged.
                            navigation.navigate(action, navInput, null as NavOptions?)
                        } else {
                            (result.data as ResponseChangePassword).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        CommonUtils.handleApiError(fragment, state)
                    }
                }
            }
            else -> {
                // Covers every mode other than 0 and 1, for example 2 or -1, with the same flow as
                // mode 1 but reading ResponseOtpPassword.
                when (state) {
                    is Resource.Success<*> -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        val result = state
                        // A match shows the message and then takes the same navigation action as
                        // mode 1.
                        if ((result.data as ResponseOtpPassword).status == DEFAULT_VALUE) {
                            (result.data as ResponseOtpPassword).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                            val action: Int = R.id.action_forgotPassword_pop_including_loginByPassword
                            val navInput = Bundle()
                            val navigation =
                                Navigation.findNavController(
                                    fragment.binding!!.root
                                )
                            navigation.navigate(action, navInput, null as NavOptions?)
                        } else {
                            (result.data as ResponseOtpPassword).message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        CommonUtils.handleApiError(fragment, state)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * All three Success branches compare the response status to this value to choose between
         * the matching path and the message-only path.
         */
        const val DEFAULT_VALUE = "I"
    }
}
