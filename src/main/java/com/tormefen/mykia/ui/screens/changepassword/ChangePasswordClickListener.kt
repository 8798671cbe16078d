/*
 * Handles clicks on the password-change screen, with the behaviour set by the action code given to
 * the constructor. Codes INITIAL_STATE and INITIAL_STATE + 1 only pop the back stack. Any other
 * code reads the three text inputs from the fragment's binding, trims them and stores them on the
 * fragment. It then validates them in a fixed order and stops at the first failure with a
 * snackbar. When every check passes, it builds a change request with encrypted values and sends it
 * from the view model's scope, which writes Loading and then the repository's result to
 * changePasswordResponse.
 */
package com.tormefen.mykia.ui.screens.changepassword

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitChangePassword
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternPassword
import kotlinx.coroutines.launch

class ChangePasswordClickListener(val fragment: ChangePasswordFragment,
                                  private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each listener instance keeps one action code. The fragment gives INITIAL_STATE + 2 to
        // one button, and that value falls through to the else branch.
        when (action) {
            ChangePasswordFragment.INITIAL_STATE -> {
                fragment.navController.navigateUp()
            }

            ChangePasswordFragment.INITIAL_STATE + 1 -> {
                fragment.navController.navigateUp()
            }

            else -> {
                // Trimming means a field holding only spaces counts as empty in the checks below.
                fragment.currentPassword =
                    (fragment.binding.e as TextInputEditText).text.toString().trim()
                fragment.newPassword =
                    (fragment.binding.i as TextInputEditText).text.toString().trim()
                fragment.reEnteredPassword =
                    (fragment.binding.j as TextInputEditText).text.toString().trim()
                // The current password is required only when the fragment says a password already
                // exists. Otherwise an empty value is accepted and later sent as null.
                if (fragment.hasExistingPassword) {
                    if (fragment.currentPassword!!.isEmpty()) {
                        CommonUtils.showSnackbar(fragment, "Please Enter Current Password")
                        return
                    }
                }

                // Only the first failing check shows a message. For example, an empty new password
                // is reported even if the re-entered one is also invalid.
                if (fragment.newPassword!!.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please Enter New Password")
                } else if (!CommonUtils.isValidString(fragment.newPassword!!, patternPassword)) {
                    CommonUtils.showSnackbar(fragment, "Please enter valid Password")
                    (fragment.binding.g as TextInputLayout).error =
                        "eg. (Password should contains : Minimum 8 and maximum 16 Characters, " +
                                "At least One Uppercase letter, One Lowercase letter, " +
                                "One Digit, and One Special character. )"
                } else if (fragment.reEnteredPassword!!.isNotEmpty() &&
                    !CommonUtils.isValidString(fragment.reEnteredPassword!!, patternPassword)) {
                    (fragment.binding.h as TextInputLayout).error =
                        "eg. (Password should contains : Minimum 8 and maximum 16 Characters, " +
                                "At least One Uppercase letter, One Lowercase letter, " +
                                "One Digit, and One Special character. )"
                    // The re-entered password is checked against patternPassword only when it is
                    // non-empty. An empty value skips this branch and is caught by the next one.
                    CommonUtils.showSnackbar(fragment, "Please Enter Valid Password")
                } else if (fragment.reEnteredPassword!!.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please re-enter new Password")
                } else {
                    // A blank current password is set to null so that the ?.let in the request
                    // gives a null currentPassword instead of an encrypted empty string.
                    if (fragment.currentPassword == "" || fragment.currentPassword == " ")
                        fragment.currentPassword = null

                    when {
                        fragment.newPassword!!.isEmpty() && fragment.reEnteredPassword!!.isEmpty() ->
                            CommonUtils.showSnackbar(fragment, "Please enter New Password and Re-enter Password")

                        // The comparison uses the trimmed text, so "Abc@1234 " and "Abc@1234"
                        // count as matching.
                        fragment.newPassword != fragment.reEnteredPassword -> {
                            CommonUtils.showSnackbar(fragment, "New Password and Re-enter Password are not matching")
                            return
                        }

                        else -> {
                            // The username, current password and new password are each passed
                            // through CommonUtils.encrypt and then toString(). The username comes
                            // from the stored pref_phone value.
                            val requestSubmitChangePassword = RequestSubmitChangePassword(
                                username =
                                    CommonUtils.encrypt(SharedPreferenceManager.getStringValue
                                        ("pref_phone").toString()).toString(),
                                currentPassword =
                                    fragment.currentPassword?.let { CommonUtils.encrypt(it).toString() },
                                resetPassword =
                                    CommonUtils.encrypt(fragment.newPassword!!).toString(),
                                otp = null,
                                isLogin = "N",
                                source = "MYKIA".toString()
                            )
                            requestSubmitChangePassword.toString()
                            val viewModel = fragment.viewModel
                            // Emits loading first, then the repository's response
                            viewModel.viewModelScope.launch {
                                viewModel.changePasswordResponse.value = Resource.Loading
                                // Both assignments run inside the coroutine, so the second one
                                // happens only after submitChangePassword returns. The coroutine
                                // is tied to the view model, not to this click or the fragment
                                // view.
                                viewModel.changePasswordResponse.value =
                                    viewModel.repository.submitChangePassword(requestSubmitChangePassword)
                            }
                        }
                    }
                    // The hasObservers check stops repeated submit clicks from adding a second
                    // observer. The observer is bound to the view lifecycle, so it is removed when
                    // the view is destroyed.
                    if (!fragment.viewModel.result.hasObservers())
                        fragment.viewModel.result.observe(
                            fragment.viewLifecycleOwner,
                            ObserverDispatcher(fragment, 3)
                        )
                }
            }
        }
    }
}
