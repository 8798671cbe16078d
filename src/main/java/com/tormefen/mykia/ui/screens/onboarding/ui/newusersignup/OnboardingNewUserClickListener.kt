/*
 * Handles the three clickable parts of the new-user sign-up screen, with the clickType given at
 * construction selecting the branch. DEFAULT_KEY reads name and email from the owner's binding and
 * checks them in a fixed order. It stores valid values in SharedPreferenceManager and moves to
 * phone-number selection with the name as argument. Any other type opens the terms dialog
 * destination with a page address: type 1 gives the terms of use, every other value the privacy
 * policy, each in a dark or light form chosen by the NightMode preference. Each navigation first
 * checks that the current destination is still onboardingNewUserFragment.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusersignup

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternEmail
import com.tormefen.mykia.utils.patternNumbersonly

/**
 * clickType defaults to DEFAULT_KEY, so a listener built with only an owner validates and
 * continues.
 */
class OnboardingNewUserClickListener(
    private val owner: OnboardingNewUserFragment,
    private val clickType: Int = DEFAULT_KEY) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(clickType) {
            DEFAULT_KEY -> {
                owner.mEnteredName = (owner.binding!!.h as TextInputEditText).text.toString()
                owner.mEnteredEmail = (owner.binding!!.g as TextInputEditText).text.toString().trim()
                // The first failing check shows its message and stops; for example, an empty name
                // is reported even when the email is also empty.
                when {
                    owner.mEnteredName.isEmpty() -> {
                        CommonUtils.showSnackbar(owner, "Name field cannot be empty")
                    }
                    owner.mEnteredEmail.isEmpty() -> {
                        CommonUtils.showSnackbar(owner, "Email address field cannot be empty")
                    }
                    !CommonUtils.isValidString(owner.mEnteredEmail, patternEmail) -> {
                        CommonUtils.showSnackbar(owner, "Invalid Email address")
                    }
                    CommonUtils.isValidString(owner.mEnteredEmail.substringBefore("@"), patternNumbersonly) -> {
                        CommonUtils.showSnackbar(owner, "Invalid Email address")
                    }
                    else -> {
                        // Values are stored before navigation is attempted, so they stay saved
                        // even when the destination check or navigate below does nothing.
                        SharedPreferenceManager.apply {
                            setStringValue("pref_email", owner.mEnteredEmail)
                            setStringValue("pref_name", owner.mEnteredName)
                        }
                        val currentDestination = view!!.findNavController().currentDestination
                        // Requiring the current destination to be this fragment stops a second tap
                        // from navigating again once the first tap has already moved on.
                        if (currentDestination != null && currentDestination.id == R.id.onboardingNewUserFragment) {
                            try {
                                val userName = owner.mEnteredName
                                val map = HashMap<String, String>()
                                map["userName"] = userName
                                val navController = view.findNavController()
                                val bundle = Bundle()
                                // The map always holds userName, so the bundle always carries the
                                // entered name.
                                if (map.containsKey("userName")) {
                                    bundle.putString("userName", map["userName"])
                                }
                                // An IllegalArgumentException from navigate is caught and nothing
                                // is shown in this branch, unlike the dialog branches below.
                                navController.navigate(R.id.action_newUser_to_selectPhoneNumber, bundle, null)
                            } catch (e : IllegalArgumentException) {

                            }
                        }
                    }
                }
            }

            // Only the page address differs between the dark and light branches: with NightMode
            // true the dark-screen page is passed, otherwise the plain one.
            TERMS_AND_CONDITIONS -> {
                if(SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    val currentDestination = view!!.let {
                        // The result is compared by id with onboardingNewUserFragment, and a null
                        // result skips navigation.
                        BookMyKiaUtils.findNavController(
                            it,  it
                        )
                    }
                    if (currentDestination != null && currentDestination.id == R.id.onboardingNewUserFragment) {
                        try {
                            val url = "https://portal.example/portal/#/user/terms-of-use-darkscreen"
                            val map = HashMap<String, String>()
                            map["str_url"] = url
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            // The page address travels under "str_url" to the terms dialog
                            // destination; a failed navigate shows a retry snackbar.
                            navController.navigate(R.id.action_newUser_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(
                                owner,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
                else{
                    val currentDestination = view!!.let {
                        BookMyKiaUtils.findNavController(
                            it,  it
                        )
                    }
                    if (currentDestination != null && currentDestination.id == R.id.onboardingNewUserFragment) {
                        try {
                            val url = "https://portal.example/portal/#/user/terms-of-use"
                            val map = HashMap<String, String>()
                            map["str_url"] = url
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            navController.navigate(R.id.action_newUser_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(
                                owner,
                                "Please Try Again Later"
                            )
                        }
                    }
                }

            }

            else -> {
                // This branch serves PRIVACY_POLICY and also any clickType other than 0 and 1.
                if(SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    val currentDestination = view!!.let {
                        BookMyKiaUtils.findNavController(
                            it,  it
                        )
                    }
                    if (currentDestination != null && currentDestination.id == R.id.onboardingNewUserFragment) {
                        try {
                            // Same steps as the terms branch, with the privacy-policy page as
                            // "str_url".
                            val url = "https://portal.example/portal/#/user/privacy-policy-darkscreen"
                            val map = HashMap<String, String>()
                            map["str_url"] = url
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            navController.navigate(R.id.action_newUser_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(
                                owner,
                                "Please Try Again Later"
                            )
                        }
                    }
                }
                else{
                    val currentDestination = view!!.let {
                        BookMyKiaUtils.findNavController(
                            it,  it
                        )
                    }
                    if (currentDestination != null && currentDestination.id == R.id.onboardingNewUserFragment) {
                        try {
                            val url = "https://portal.example/portal/#/user/privacy-policy"
                            val map = HashMap<String, String>()
                            map["str_url"] = url
                            val navController = view.findNavController()
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            navController.navigate(R.id.action_newUser_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(
                                owner,
                                "Please Try Again Later"
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * onClick matches DEFAULT_KEY and TERMS_AND_CONDITIONS directly; PRIVACY_POLICY is never
     * compared and reaches the else branch.
     */
    companion object {
        const val DEFAULT_KEY = 0
        const val TERMS_AND_CONDITIONS = 1
        const val PRIVACY_POLICY = 2

    }
}
