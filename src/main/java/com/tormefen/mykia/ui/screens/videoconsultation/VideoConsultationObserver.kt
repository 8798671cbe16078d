/*
 * Reacts to Resource updates for the consultation at position in the list fragment, handling the
 * response type that kind selects: ResponseGetVcStart for kind 0 and ResponseGetVc for any other
 * kind. In both branches, Loading shows the HomeActivity progress bar, while Success and Failure
 * hide it, and failures go to CommonUtils.handleApiError. A Success whose status is "I" either
 * opens a VideoCallSession or refreshes the list and shows a success dialog. Any other status
 * shows the response message as a snackbar.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.app.vc.VideoCallSession
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVc
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcStart
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.CommonUtils2

class VideoConsultationObserver(
        private val fragment: VideoConsultationListFragment,
        private val position: Int,
        private val kind: Int
): Observer<Any?> {
    override fun onChanged(value: Any?) {
    // Kind 0 handles the start-call response, any other kind the feedback response
    when (kind) {
            0 -> {
        // A value that is not a Resource makes result null, so the update is ignored.
        val result = value as? Resource<*>
        result?.let {
            when (value) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Only the exact status "I" starts the call. Any other status falls through to
                    // the message snackbar.
                    if ((value.data as ResponseGetVcStart).status.equals("I")) {
                        // The session takes its details from vcList[position], plus the token and
                        // user name stored under the keys "pref_token" and "user_name". A null
                        // roNo is passed as "".
                        val cKaVideoCallsession = VideoCallSession(
                            fragment.activity,
                            fragment.vcList[position].meetingCode,
                            fragment.vcList[position].sa_code,
                            fragment.vcList[position].meetingPassCode,
                            fragment.vcList[position].roNo.orEmpty(),
                            fragment.vcList[position].cust_code,
                            fragment.vcList[position].dealerNo,
                            fragment.vcList[position].cust_name,
                            SharedPreferenceManager.getStringValue("pref_token"),
                            SharedPreferenceManager.getStringValue("user_name"),
                            fragment.vcList[position].endTime?.let {
                                // Keeps only the time of day, reformatted from "dd/MM/yyyy HH:mm"
                                // to "HH:mm". A null end time is passed on as null.
                                CommonUtils.formatDateTime(
                                    it,
                                    "dd/MM/yyyy HH:mm",
                                    "HH:mm"
                                )
                            },
                            fragment.vcList[position].dlrName
                        )
                        // Guards against launching the call twice in a row
                        if (!fragment.isCallLaunched) {
                            // The flag is set before start, and the handler clears it after 2 *
                            // 1000 = 2000 ms. A second Success within two seconds is therefore
                            // skipped, while one after that starts a new session.
                            fragment.isCallLaunched = true
                            cKaVideoCallsession.start()
                            fragment.handler.postDelayed({
                                fragment.isCallLaunched = false
                            }, 2 * 1000.toLong())
                        }
                    } else (value.data as ResponseGetVcStart).message?.let {
                        // A null message shows nothing.
                        CommonUtils.showSnackbar(fragment, it)
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The progress bar is hidden before the error is handled, so it does not stay
                    // visible behind any error UI.
                    CommonUtils.handleApiError(fragment, value)
                }
                else -> {}
            }
        }
    }
            else -> {
                // As in the kind 0 branch, a value that is not a Resource is ignored.
                val result = value as? Resource<*>
        result?.let {
            when (value) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // The same "I" status check as kind 0 selects the success path here.
                    if ((value.data as ResponseGetVc).status.equals("I")) {
                        // Old rows are removed and the adapter is notified before fetchVcList
                        // runs, so the list does not show stale entries while the refresh loads.
                        fragment.vcList.clear()
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.fetchVcList()
                        // The dialog is created only when the fragment has a context. Otherwise it
                        // stays null and every later dialog call is skipped.
                        var dialog: AlertDialog? = null
                        fragment.context?.let {
                            dialog = AlertDialog.Builder(it).create()
                        }
                        dialog?.window?.let { CommonUtils2.setWindowBackgroundColor(0, it) }
                        val dialogBinding = LayoutInflater.from(fragment.requireContext()).inflate(
                            R.layout.dialog_vc_rating_comment_success,
                            null
                        )
                        val txtOkay = dialogBinding.findViewById<TextView>(R.id.txt_okay)
                        val txtMsg = dialogBinding.findViewById<TextView>(R.id.txt_msg)
                        val ivSuccessFailure = dialogBinding.findViewById<ImageView>(R.id.imageView)
                        // The success layout is reused with a checked icon set explicitly.
                        ivSuccessFailure.setImageDrawable(fragment.resources.getDrawable(R.drawable.checked))
                        // The Okay button is the only way to close the dialog, because it is made
                        // non-cancelable below.
                        txtOkay.setOnClickListener {
                            dialog?.dismiss()
                        }
                        // Back presses and touches outside the dialog do not dismiss it.
                        dialog?.setCancelable(false)
                        // The inflated layout is attached before show, so it appears with its
                        // content.
                        dialog?.setView(dialogBinding)
                        dialog?.show()
                    } else (value.data as ResponseGetVc).message?.let {
                        // As with kind 0, a null message shows no snackbar.
                        CommonUtils.showSnackbar(fragment, it)
                    }

                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Failures hide the progress bar first and then go to the shared API error
                    // handling.
                    CommonUtils.handleApiError(fragment, value)
                }
                else -> {}
            }
        }
            }
        }
    }
}
