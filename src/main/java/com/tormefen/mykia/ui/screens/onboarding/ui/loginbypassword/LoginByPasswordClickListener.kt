/*
 * Handles the password-login screen's clicks, selected by action. 0 and 1 navigate away; any other
 * value validates the entered phone number and password and, if they pass, launches a login
 * coroutine in the view model's scope. The entered values are written to the fragment before
 * validation, so they remain there even when a check fails.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.patternPhoneNumber
import kotlinx.coroutines.launch

class LoginByPasswordClickListener(
    private val fragment: LoginByPasswordFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.navController.run {
                    // Navigating only while this screen is current stops a fast double tap from
                    // firing the action twice. The second navigate would throw, because the action
                    // does not exist from the new destination.
                    if (currentDestination?.id == R.id.loginByPasswordFragment)
                        navigate(R.id.action_loginByPassword_to_loginByOtp, null)
                }
            }
            1 -> {
                fragment.navController.run {
                    if (currentDestination?.id == R.id.loginByPasswordFragment)
                        navigate(R.id.action_loginByPassword_to_forgotPhoneNumber, null)
                }
            }
            else -> {
                fragment.apply {
                    // The phone number is trimmed but the password is not, so spaces in a password
                    // are kept.
                    mEnteredPhoneNumber = (binding!!.e as TextInputEditText).text.toString().trim()
                    mEnteredPassword = (binding!!.f as TextInputEditText).text.toString()
                    // Checks run in order and only the first failure shows a snackbar. For
                    // example, "98765" passes the empty check but fails the length check at 5
                    // characters, so the pattern and password are never tested.
                    when {
                        mEnteredPhoneNumber.isEmpty() -> CommonUtils.showSnackbar(this, "Please enter mobile number")
                        mEnteredPhoneNumber.length != 10 -> CommonUtils.showSnackbar(this, "Please enter valid mobile number")
                        !CommonUtils.isValidString(mEnteredPhoneNumber, patternPhoneNumber) -> CommonUtils.showSnackbar(this, "Please enter valid mobile number")
                        mEnteredPassword.isEmpty() -> CommonUtils.showSnackbar(this, "Please enter password")
                        else -> {
                            val encryptedPhoneNumber = CommonUtils.encrypt(mEnteredPhoneNumber).toString()
                            val encryptedPassword = CommonUtils.encrypt(mEnteredPassword).toString()
                            val viewModel = mLoginByPasswordViewModel
                            // viewModelScope ties the login to the view model, so it survives view
                            // recreation and is cancelled when the view model is cleared.
                            viewModel.viewModelScope.launch {
                                LoginWithPasswordCoroutine(
                                    encryptedPhoneNumber,
                                    encryptedPassword,
                                    viewModel,
                                )
                                    .login()
                            }
                        }
                    }
                }

            }
        }
    }
}
