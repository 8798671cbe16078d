/*
 * Makes a span of text act as a link to the OTP login screen from one of three onboarding
 * fragments. The type picks both the class the stored Fragment is cast to and the navigation
 * action: 0 for the landing screen, 1 for the new-phone-number screen, and any other value for the
 * new-user screen. onClick navigates only while the current destination matches that screen, and
 * updateDrawState restyles the link text.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.landing

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber.OnboardingNewPhoneNumberFragment
import com.tormefen.mykia.ui.screens.onboarding.ui.newusersignup.OnboardingNewUserFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * type must match the fragment's class, or the unchecked cast in either override throws
 * ClassCastException.
 */
class LandingLinkSpan(
    private val fragment: Fragment,
    private val type: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (type) {
            0 -> {
                // Clears the saved VIN before leaving the landing screen for OTP login, as the
                // new-user button does.
                SharedPreferenceManager.setStringValue("pref_vin",null)
                (fragment as OnboardingLandingFragment).run {
                    val currentDestination =
                        Navigation.findNavController(binding!!.root).currentDestination

                    // The destination check lets a repeated tap fall through without calling
                    // navigate once the first tap has navigated away.
                    if (currentDestination != null) {
                        if (currentDestination.id == R.id.onboardingLandingFragment) {
                            try {
                                Navigation.findNavController(binding!!.root)
                                    .navigate(R.id.action_landing_to_loginByOtp, null,null)
                            } catch (e: Exception) {
                                // This branch catches any Exception and shows a retry snackbar.
                                // The other two branches catch only IllegalArgumentException, so
                                // other failures from them propagate.
                                e.printStackTrace()
                                CommonUtils.showSnackbar(
                                    fragment,
                                    "Please Try Again Later"
                                )
                            }
                        }
                    }
                }
            }
            // Uses the same check-then-navigate pattern, keyed to the new-phone-number destination
            // and its own action id.
            1 -> (fragment as OnboardingNewPhoneNumberFragment).run {
                val currentDestination =
                    Navigation.findNavController(binding!!.root).currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.newPhoneNumberFragment) {
                        try {
                            Navigation.findNavController(binding!!.root)
                                .navigate(R.id.action_newPhoneNumber_to_loginByOtp, null,null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
            }
            else -> (fragment as OnboardingNewUserFragment).run {
                val currentDestination =
                    Navigation.findNavController(binding!!.d()).currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.onboardingNewUserFragment) {
                        try {
                            // An empty Bundle is passed as the action's arguments. If navigate
                            // throws IllegalArgumentException here, it is swallowed and the user
                            // stays on the screen with no message.
                            val bundle = Bundle()
                            Navigation.findNavController(binding!!.d())
                                .navigate(R.id.action_newUser_to_loginByOtp, bundle,null)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * super applies ClickableSpan's default link colour and underline first. Each branch then
     * replaces the colour with the resource colour and removes the underline, so the link does not
     * take the default hyperlink look.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (type) {
            // requireContext() comes from the cast fragment, so the span must be drawn only while
            // that fragment is attached; otherwise it throws IllegalStateException.
            0 -> (fragment as OnboardingLandingFragment).run {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kia_midnight_black_to_kia_city_gray
                    )
                ds.isUnderlineText = false
            }
            1 -> (fragment as OnboardingNewPhoneNumberFragment).run {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kia_midnight_black_to_kia_city_gray
                    )
                ds.isUnderlineText = false
            }
            else -> (fragment as OnboardingNewUserFragment).run {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.kia_midnight_black_to_kia_city_gray
                    )
                ds.isUnderlineText = false
            }
        }
    }
}
