/*
 * Reacts to delete-account OTP responses on the verify OTP screen, with caseId picking one of two
 * handlers. Both show the host HomeActivity's progress bar on Loading, hide it on Success and
 * Failure, and pass failures to handleApiError. In case 0, status "I" moves to the success screen.
 * Any other caseId makes "I" start an OtpResendCountDownTimer. Server messages are shown as
 * snackbars when present.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar

class VerifyOtpObserver(
    private val fragment: VerifyOtpDeleteAccountFragment,
    private val caseId: Int
) : Observer<Resource<ResponseCommon>> {
    /**
     * The casts to HomeActivity throw if the fragment has no activity or is hosted by another
     * activity type.
     */
    override fun onChanged(responseCommon: Resource<ResponseCommon>) {
        when (caseId) {
            0 -> {
                when (responseCommon) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // Only status "I" leads to navigation; the message is shown either way.
                        if (responseCommon.data.status == "I") {
                            // The action is only tried from the verify OTP destination, so a
                            // repeated Success after leaving it just shows the message.
                            if (fragment.navController.currentDestination?.id == R.id.navVerifyOtpDeleteAccountFragment) {
                                val bundle = Bundle()
                                // The bundle is empty, so the success screen gets no arguments.
                                fragment.navController.navigate(R.id.action_navVerifyOtpDeleteAccountFragment_to_navDeleteAccountSucessFragment,bundle)
                            }
                            responseCommon.data.message?.let {it1 ->
                                fragment.showSnackbar(
                                    it1
                                )
                            }
                        }else{
                            // A null message shows nothing.
                            responseCommon.data.message?.let {it1 ->
                                fragment.showSnackbar(
                                    it1
                                )
                            }
                        }

                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Errors go to handleApiError first, then the progress bar is hidden.
                        fragment.handleApiError(responseCommon)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }

                    else -> {

                    }
                }
            }

            else -> {
                // Every caseId other than 0 lands here.
                when (responseCommon) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        if (responseCommon.data.status == "I") {
                            responseCommon.data.message
                            // Each "I" response starts a new OtpResendCountDownTimer built from
                            // the fragment and 1.
                            OtpResendCountDownTimer(fragment, 1).start()
                            responseCommon.data.message?.let { it1 ->
                                fragment.showSnackbar(
                                    it1
                                )
                            }
                        } else if (responseCommon.data.status == "E"){
                            // Statuses other than "I" and "E" only hide the progress bar and show
                            // no message.
                            responseCommon.data.message?.let {
                                fragment.showSnackbar(
                                    it
                                )
                            }

                        }

                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // Same order as case 0: the error is handled before the progress bar is
                        // hidden.
                        fragment.handleApiError(responseCommon)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
