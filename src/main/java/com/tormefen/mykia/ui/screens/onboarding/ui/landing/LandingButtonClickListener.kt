/*
 * Handles taps on the onboarding landing screen's buttons, with the action chosen by the type
 * given at construction. Types 0 and 1 move the navigation graph from the landing destination to
 * the VIN screen or the new-user screen. Any other type opens this app's Google Play listing and
 * closes the activity. Each branch runs inside fragment.run, so binding, startActivity and
 * requireActivity all resolve against the landing fragment.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.landing

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.Navigation
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * The landing fragment passes INITIAL_STATE (0) for the owner button and 1 for the not-yet text.
 */
class LandingButtonClickListener(private val fragment: OnboardingLandingFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            OnboardingLandingFragment.INITIAL_STATE -> fragment.run {
                val currentDestination =
                    Navigation.findNavController(binding!!.root).currentDestination
                // Navigation runs only while the controller is still on the landing destination,
                // so a second tap after the first one has left this screen does nothing.
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.onboardingLandingFragment) {
                        try {
                            Navigation.findNavController(binding!!.root)
                                .navigate(R.id.action_landing_to_getVin, null, null)
                        } catch (e: Exception) {
                            // Any failure from navigate is logged and shown as a retry snackbar
                            // instead of crashing the click.
                            e.printStackTrace()
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
            }
            1 -> fragment.run {
                // Clears the stored VIN before the new-user flow starts, so a VIN kept from an
                // earlier attempt is not left in preferences.
                SharedPreferenceManager.setStringValue("pref_vin",null)
                val currentDestination =
                    Navigation.findNavController(binding!!.root).currentDestination
                if (currentDestination != null) {
                    if (currentDestination.id == R.id.onboardingLandingFragment) {
                        try {
                            Navigation.findNavController(binding!!.root)
                                .navigate(R.id.action_landing_to_newUser, null, null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
            }
            2->fragment.run {
                val playStoreintent = Intent(Intent.ACTION_VIEW)
                playStoreintent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tormefen.mykia")
                startActivity(playStoreintent)
                // Finishing the activity after launching the store means pressing back from the
                // store does not return to this screen.
                requireActivity().finish()
            }
            else->fragment.run {
                val playStoreintent = Intent(Intent.ACTION_VIEW)
                playStoreintent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tormefen.mykia")
                startActivity(playStoreintent)
                requireActivity().finish()
            }
        }
    }
}
