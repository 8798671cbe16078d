/*
 * Handles taps on the delete-account screen, choosing one of three behaviours from the integer
 * clickAction fixed when the listener is built. Code 0 pops the back stack. Code 1 opens the terms
 * dialog with a str_url argument chosen from the NightMode preference. Any other code first
 * requires checkbox d_2 to be ticked and then navigates to OTP verification. All navigation goes
 * through the owning fragment's navController, and each forward navigation only runs while
 * nav_delete_account is the current destination.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class DeleteAccountClickListener(
    private val deleteAccountFragment: DeleteAccountFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickAction) {
            DEFAULT_CODE -> {
                // Returns to whatever screen sits below the delete-account screen on the
                // navigation back stack.
                deleteAccountFragment.navController.popBackStack()
            }
            TERMS_AND_CONDITIONS -> {
                // NightMode true sends "deletiondark" as str_url and false sends "deletionlite";
                // apart from that string the two branches are the same.
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    // Navigation only happens while nav_delete_account is current, so a tap that
                    // arrives after the screen has already moved on does nothing.
                    val currentDestination = BookMyKiaUtils.findCurrentDestination(view, view)
                    kotlin.run {
                        if (currentDestination?.id == R.id.nav_delete_account) {
                            try {
                                val params = HashMap<String, String>()
                                params["str_url"] = "deletiondark"
                                val bundle = Bundle()
                                if (params.containsKey("str_url")) {
                                    bundle.putString("str_url", params["str_url"])
                                }
                                // A null NavOptions argument means the action's own navigation
                                // settings apply.
                                deleteAccountFragment.navController.navigate(
                                    R.id.action_nav_delete_account_to_nav_terms_and_con_dialog,
                                    bundle,
                                    null
                                )
                            } catch (e: IllegalArgumentException) {
                                // NavController.navigate throws IllegalArgumentException when it
                                // cannot resolve the action from the current destination; catching
                                // it shows a snackbar instead of crashing.
                                e.printStackTrace()
                                CommonUtils.showSnackbar(deleteAccountFragment, "Please Try Again Later")

                            }
                        }
                    }
                } else {
                    val currentDestination = BookMyKiaUtils.findCurrentDestination(view, view)
                    kotlin.run {
                        if (currentDestination?.id == R.id.nav_delete_account) {
                            try {
                                val params = HashMap<String, String>()
                                params["str_url"] = "deletionlite"
                                val bundle = Bundle()
                                if (params.containsKey("str_url")) {
                                    bundle.putString("str_url", params["str_url"])
                                }
                                deleteAccountFragment.navController.navigate(
                                    R.id.action_nav_delete_account_to_nav_terms_and_con_dialog,
                                    bundle,
                                    null
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(deleteAccountFragment, "Please Try Again Later")

                            }
                        }
                    }
                }
            }
            else -> {
                // Every clickAction other than 0 and 1 ends up here. The cast requires d_2 to be a
                // CheckBox, and an unticked box stops with a snackbar before any navigation.
                if (!(deleteAccountFragment.binding.d_2 as CheckBox).isChecked) {
                    CommonUtils.showSnackbar(
                        deleteAccountFragment,
                        "Please accept Terms & Conditions"
                    )
                    return
                }
                // Unlike the terms branch, this branch reads the destination straight from the
                // NavController instead of resolving it through the tapped view.
                val currentDestination = deleteAccountFragment.navController.currentDestination
                if (currentDestination?.id == R.id.nav_delete_account) {
                    deleteAccountFragment.navController.navigate(
                        R.id.action_nav_delete_account_to_navVerifyOtpDeleteAccountFragment,
                        Bundle(),
                        null
                    )
                }
            }


        }
    }

    /**
     * Only 0 and 1 have names; any other value falls into the else branch of onClick.
     */
    companion object {
        const val TERMS_AND_CONDITIONS = 1
        const val DEFAULT_CODE = 0
    }
}
