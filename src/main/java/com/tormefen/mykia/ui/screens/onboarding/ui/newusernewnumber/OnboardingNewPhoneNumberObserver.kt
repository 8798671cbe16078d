/*
 * Reacts to the two LiveData streams that OnboardingNewPhoneNumberFragment observes, choosing its
 * work by the callbackType given at construction. With DEFAULT_KEY the value is a user name
 * written into the welcome label. With any other key the value is a Resource from an OTP request
 * that drives the activity's progress indicator and error handling and, on success, navigation to
 * OTP verification.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SourceFragmentValue

class OnboardingNewPhoneNumberObserver(
    private val owner: OnboardingNewPhoneNumberFragment,
    private val callbackType: Int = DEFAULT_KEY
) : Observer<Any?> {

    override fun onChanged(eventData: Any?) {
        when (callbackType) {
            DEFAULT_KEY -> {
                // The value must be a String or null; any other type makes this cast throw
                // ClassCastException, and null leaves the label unchanged.
                val userName = eventData as String?
                if (userName != null) {
                    // For userName "Sam" the label reads the welcome_to_kia_username string, one
                    // space, then "Sam".
                    val welcomeToKia = "${owner.getString(R.string.welcome_to_kia_username)} $userName"
                    owner.binding!!.txtOnBoardingNewUserWelcomeLabel3.text = welcomeToKia
                }
            }

            else -> {
                // Values that are none of the three Resource kinds match no branch and are
                // ignored.
                when (eventData) {
                    is Resource.Success<*> -> {
                        (owner.activity as OnboardingActivity).showProgress(false)
                        val message = (eventData.data as ResponseGenerateOtp).message
                        if (message != null) CommonUtils.showSnackbar(owner, message)
                        // Navigation needs both status "I" and a phoneNumber other than "NA"; any
                        // other status only hides progress and shows the message.
                        if ((eventData.data as ResponseGenerateOtp).status == "I" && owner.phoneNumber != "NA") {
                            try {
                            // A null phone value is passed as an empty string.
                            val action = NewPhoneNumberToOtpVerificationAction(
                                owner.mSelectPhoneNumberViewModel.phone.value as String? ?: "",
                                owner.phoneNumber
                            )
                            val sourceFragment = SourceFragmentValue.SignupWithPhoneNumber.toString()
                            if (sourceFragment == null) {
                                throw IllegalArgumentException("Argument \"sourceFragment\" is marked as non-null but was passed a null value.")
                            }
                            action.arguments.put("sourceFragment", sourceFragment)
                            // navigate throws IllegalArgumentException when the action is not
                            // valid from the current destination, for example if a second success
                            // arrives after leaving this screen; that is caught below and shown as
                            // a snackbar.
                            owner.binding!!.root.findNavController().navigate(action)
                            } catch (e : IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(owner,"Please Try Again Later")
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (owner.activity as OnboardingActivity).showProgress(true)
                    }

                    is Resource.Failure -> {
                        (owner.activity as OnboardingActivity).showProgress(false)
                        CommonUtils.handleApiError(owner, eventData)
                    }
                }
            }

        }
    }

    companion object {
        const val DEFAULT_KEY = 0
        const val SUBMIT_EVENT = 1

    }
}
