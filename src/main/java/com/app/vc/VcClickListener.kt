/*
 * Routes every click on the video-call screen and its dialogs to the matching action on a
 * VCDynamicActivity4. Each listener holds one fixed action id, and onClick branches on that id.
 * The branch then dismisses a dialog, changes view visibility, calls the conference object held in
 * statusCodes, or updates fields on the activity's viewModel. The listener keeps no state of its
 * own, so it reads and writes the same activity and viewModel state as the activity's other code.
 * Most in-call actions do nothing unless statusCodes is non-null and reports that the user has
 * joined.
 */
package com.app.vc

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.core.view.children
import com.app.vc.models.RequestModelUpdateVcStatusCustomer
import com.app.vc.utils.AndroidUtils
import com.app.vc.utils.PreferenceManager
import com.app.vc.utils.VCConstants
import com.google.gson.Gson
import com.tormefen.vc.feedback.FeedbackActivity

/**
 * One instance is attached per view. The action id is fixed when the listener is built, so the
 * same view always runs the same branch; it should be one of the constants in the companion
 * object.
 */
class VcClickListener(val activity: VCDynamicActivity4, val actionId: Int) : View.OnClickListener {

    /**
     * True only when the viewModel's userType equals the CUSTOMER constant's value. The end-call
     * confirmation uses it to choose between the server status update and leaving the conference
     * directly.
     */
    private fun requestManagerUserIsCustomer(): Boolean {
        return activity.viewModel.userType == VCConstants.UserType.CUSTOMER.value
    }


    override fun onClick(v: View) {
        when (actionId) {
            // Backing out of the join dialog: the session is cleared before closeCall(false), so
            // the call is closed with no session data left.
            CANCEL_EVENT_ACTION -> {
                activity.joinVCDialog.dismiss()
                activity.clearSession()
                activity.closeCall(false)
            }

            JOIN_EVENT_ACTION -> {
                // The join dialog stays open while offline, so the user can retry; only the error
                // message is set.
                if (AndroidUtils.isNetworkOnLine(activity)) {
                    activity.joinVCDialog.dismiss()
                    activity.statusCodes?.let {
                        // The isJoined check keeps a second tap from joining the conference twice.
                        // startCallSession and refreshCallState still run on every online tap.
                        if (!it.isJoined) {
                            it.joinTheConference()
                        }
                    }
                    activity.startCallSession()
                    activity.refreshCallState()
                } else {
                    activity.viewModel.errorMessage.value="No Internet Connection"
                }
            }

            PERMISSION_NEGATIVE_BUTTON_ACTION -> {
                with(activity) {
                    settingsDialog.dismiss()
                    // Sends the user to this app's system details page, where permissions can be
                    // granted by hand. The "package" URI scheme plus packageName picks the app.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }

            PERMISSION_POSITIVE_BUTTON_ACTION -> {
                activity.settingsDialog.dismiss()
                // Declining to open settings ends the call with closeCall(false).
                activity.closeCall(false)

            }

            MIC_CALLBACK_EVENT_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {
                        // Flips the publisher's audio from its current state and reports the new
                        // state through sendMicStatus. For example, if audio is on, it is disabled
                        // and MIC_MUTED is sent. Nothing happens before joining.
                        if (it.isPublisherAudioOn) {
                            it.disableAudio()
                            activity.sendMicStatus(VCConstants.MIC_MUTED)
                        } else {
                            it.enableAudio()
                            activity.sendMicStatus(VCConstants.MIC_UNMUTED)
                        }
                    }
                }
            }

            // Actions 5 and 6 are set on sound_device_option_layout and btn_audio_output_devices (sideLayout, frontImage in VcScreenBindingImpl and VcParticipantsScreenBindingImpl): swapCameraViews opens the sound-device sheet.
            SWIPE_CAMERA_VIEW_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {
                        // Both status values are computed and stored in the viewModel before
                        // swapCameraViews runs.
                        activity.viewModel.firstStatus.value = activity.computeFirstStatus()
                        activity.viewModel.secondStatus.value = activity.computeSecondStatus()
                        Gson().toJson(activity.computeFirstStatus().toString())
                        Gson().toJson(activity.computeSecondStatus().toString())
                        activity.swapCameraViews()
                    }
                }
            }

            // Same behaviour as SWIPE_CAMERA_VIEW_ACTION; kept as a separate id so a second view
            // can carry it.
            IC_SWIPE_CAMERA_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {
                        activity.viewModel.firstStatus.value = activity.computeFirstStatus()
                        activity.viewModel.secondStatus.value = activity.computeSecondStatus()
                        Gson().toJson(activity.computeFirstStatus().toString())
                        Gson().toJson(activity.computeSecondStatus().toString())
                        activity.swapCameraViews()
                    }
                }
            }

            // Opens the chat even when not joined. The message fragment is shown, its container
            // made visible, and the page and search query reset, so the chat always reopens on
            // page 0 with no filter.
            CHAT_ICON_ACTION -> {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.show(activity.messageFragment)
                transaction.commit()
                activity.binding.frameContainer.visibility = View.VISIBLE
                activity.viewModel.isMessageShown = true
                activity.viewModel.selectedPage=0
                activity.viewModel.searchQuery.value=""
            }

            DISMISS_CHAT_ACTION -> {
                activity.statusCodes?.let {
                    // Despite the action's name, this branch only calls toggleVideo, and only once
                    // joined.
                    if (it.isJoined)
                        activity.toggleVideo()
                }

            }



            END_CALL_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined){
                        // The end dialog may not have been created yet
                        val endVCDialog = try {
                            activity.endVCDialog
                        } catch (e: UninitializedPropertyAccessException) {
                            null
                        }
                        // Shows the end dialog when it does not exist yet or exists but is hidden.
                        // If it is already showing, nothing happens, so repeated taps never stack
                        // a second dialog.
                        endVCDialog?.let{endDialog->
                            if(!endDialog.isShowing){
                                activity.showEndVCDialog()
                            }
                        }?:run{
                            activity.showEndVCDialog()
                        }

                    }

                }

            }

            MESSAGE_VISIBILITY_ACTION -> {
                val linearLayout = activity.binding.sContainer

                val childViewCount = linearLayout.childCount
                activity.statusCodes?.let {
                    if (it.isJoined) {
                        // isChatVisible records the current state and is flipped after the views
                        // change. When true, the scroll view, sContainer and every child are
                        // hidden and the overlay image is shown. The next click reverses all of
                        // it.
                        if (activity.viewModel.isChatVisible) {

                            activity.binding.scrollView.visibility = View.GONE
                            activity.binding.sContainer.visibility = View.GONE
                            linearLayout.children.forEach { view ->
                                view.visibility = View.GONE
                            }

                            activity.binding.overlayImage.visibility = View.VISIBLE
                        } else {

                            activity.binding.scrollView.visibility = View.VISIBLE
                            activity.binding.sContainer.visibility = View.VISIBLE
                            linearLayout.children.forEach { view ->
                                view.visibility = View.VISIBLE
                            }

                            activity.binding.overlayImage.visibility = View.GONE
                        }
                        activity.viewModel.isChatVisible = !activity.viewModel.isChatVisible
                    }
                }

            }

            CAMERA_SWITCH_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {
                        // Ignored while the screen is shared. The front/back flag is flipped
                        // before switchCamera, and the preview renderer is then mirrored only when
                        // the new camera is the front one. For example, starting on the front
                        // camera, a tap sets isFrontCamera to false and turns mirroring off.
                        if (!activity.viewModel.isScreenShared) {
                            activity.viewModel.isFrontCamera = !activity.viewModel.isFrontCamera
                            it.switchCamera()
                            if (activity.viewModel.isFrontCamera) {
                                activity.confirmDialog!!.surfaceViewRenderer.setMirror(true)
                            } else {
                                activity.confirmDialog!!.surfaceViewRenderer.setMirror(false)
                            }
                        }
                    }
                }
            }

            MIC_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {

                        // The current isMicOn value is passed as is. toggleMicrophone decides from
                        // it what the new state should be.
                        val flag = activity.viewModel.isMicOn
                        activity.toggleMicrophone(flag)


                    }
                }
            }

            SCREEN_REQUEST_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {
                    activity.requestScreen()
                    }
                }

            }

            // Unlike SCREEN_REQUEST_ACTION, this variant requires video to be enabled; otherwise
            // it only sets an error message.
            IC_SCREEN_REQUEST_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) {

                        if (activity.viewModel.isVideoEnabled) {
                            activity.requestScreen()
                        }
                        else{
                            activity.viewModel.errorMessage.value="Please enabled the video."
                        }
                    }
                }

            }

            CAMERA_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) activity.toggleCameraView()
                }

            }
            // Identical to CAMERA_ACTION, for a second view.
            IC_CAMERA_ACTION -> {
                activity.statusCodes?.let {
                    if (it.isJoined) activity.toggleCameraView()
                }

            }

            RATE_US_ACTION -> {
                activity.rateUSDialog.dismiss()
            // The feedback screen receives the customer, dealer, repair order, meeting and user
            // identifiers as string-keyed extras. finish then removes the call screen, so going
            // back does not return to it.
            val intent= Intent(activity,FeedbackActivity::class.java)
                intent.putExtra("customerCode", activity.viewModel.customerCode)
                intent.putExtra("dealerCode", activity.viewModel.dealerCode)
                intent.putExtra("roNumber", activity.viewModel.roNumber)
                intent.putExtra("meetingCode", activity.viewModel.meetingCode)
                intent.putExtra("userName", activity.viewModel.userName)
                activity.startActivity(intent)
                activity.finish()
            }
            MIC_PERMISSION_GRANT_ACTION -> {
                activity.dialog.dismiss()
                // On API 31 (S) and above, runtime permissions are requested again. On older
                // versions the click only dismisses the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    activity.requestRuntimePermissions()
                }
            }

            MIC_PERMISSION_NEVER_ASK_ACTION -> {
                activity.dialog.dismiss()
            }

            ESTIMATION_NEGATIVE_BUTTON_ACTION -> {
                activity.estimationConfirmationDialog.dismiss()
            }

            CAMERA_VIEW_LAYOUT_TOUCH_ACTION -> {
                activity.statusCodes?.let{

                    if (it.isJoined) {
                        val child = activity.confirmDialog!!
                        val parent = child.getParent()

                        // Acts only when the confirmDialog view currently sits in the small
                        // sContainer strip. It is then moved to the main view; if it is anywhere
                        // else, the tap does nothing.
                        if (parent == activity.binding.sContainer) {
                            activity.moveToMainView( activity.confirmDialog!!)
                        }
                    }

                }

            }


            RECONNECTION_NEGATIVE_BUTTON_ACTION -> {
                activity.reconnectionVCDialog.dismiss()
                // Refusing to reconnect leads straight to the end-call confirmation.
                activity.showEndVCDialog()
            }

            RECONNECTION_POSITIVE_BUTTON_ACTION -> {

               if (AndroidUtils.isNetworkOnLine(activity)) {
                    val wifiGood = VCDynamicActivity4.getWiFiSignalStrength(activity)
                    // On good Wi-Fi, reconnecting also needs calculateNetworkSpeed to pass.
                    // Otherwise the link's reported bandwidth decides.
                    if (wifiGood) {
                        val networkGood = VCDynamicActivity4.calculateNetworkSpeed(activity)
                        if (networkGood) {
                            activity.reconnect()
                            activity.reconnectionVCDialog.dismiss()

                        } else {
                            activity.viewModel.errorMessage.value="Please connect to wifi with good strength"
                        }
                    } else {
                        val connectivityManager =
                            activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        val nc = connectivityManager
                            .getNetworkCapabilities(connectivityManager.activeNetwork)

                        val downSpeed: Int
                        val upSpeed: Int
                        var isInternetGood = false

                        if (activeNetworkInfo != null && nc != null) {
                            downSpeed = nc
                                .linkDownstreamBandwidthKbps
                            upSpeed = nc
                                .linkUpstreamBandwidthKbps

                            // Downstream Kbps is divided by 1000 and must be strictly above 6. For
                            // example, 8000 Kbps gives 8.0 and passes; 6000 Kbps gives 6.0 and
                            // fails. With no active network or no capabilities, the check fails
                            // and networkSpeed shows "-".
                            val dSpeed = downSpeed.toDouble() / 1000

                            isInternetGood = dSpeed > 6


                        } else {

                            activity.viewModel.networkSpeed.value="-"
                        }

                        if (isInternetGood) {

                            // The reconnection dialog is dismissed only after reconnect is called;
                            // on any failed check it stays open for another attempt.
                            activity.reconnect()
                            activity.reconnectionVCDialog.dismiss()
                        } else {
                            activity.viewModel.errorMessage.value="Low internet speed. Please connect to a better internet connection and try again."

                        }
                    }

                } else {
                    Toast.makeText(activity, "No internet connection.", Toast.LENGTH_SHORT).show()
                }
            }

            END_CALL_NEGATIVE_BUTTON_ACTION -> {
                activity.endVCDialog.dismiss()
            }

            END_CALL_POSITIVE_BUTTON_ACTION -> {
                activity.endVCDialog.dismiss()
                // refreshCallState runs for both user types before the branch.
                activity.refreshCallState()

                if (requestManagerUserIsCustomer()) {
                    // The customer path reports the meeting status to the server and hands the
                    // reply to ViewModelCallback. It does not clear the session or close the call
                    // here. Offline, the session is cleared and an error is shown instead.
                    if (AndroidUtils.isNetworkAvailable(activity)) {

                        val baseUrl = PreferenceManager.getBaseUrl()!!
                        val fullName=activity.viewModel.userName.toString()
                        val meetingCode=activity.viewModel.meetingCode.toString()
                        val status = "D"
                        val autoAttenderNumber=activity.viewModel.dealerCode.toString()
                        val updateVcStatusCustomerModel = RequestModelUpdateVcStatusCustomer(
                           fullName,meetingCode,status,autoAttenderNumber
                        )
                        updateVcStatusCustomerModel.toString()

                            activity.viewModel.apiService(baseUrl)
                                .updateVcStatusForCustomerNew(updateVcStatusCustomerModel)
                                .enqueue(
                                    ViewModelCallback(
                                        activity.viewModel,
                                        6
                                    )
                                )

                    } else {
                        activity.clearSession()
                        activity.viewModel.errorMessage.value="No Internet Connection"
                    }
                } else {
                    activity.statusCodes?.let{
                        if (it.isJoined) {
                            // isLeaving is set before leaveFromConference, so code reacting to the
                            // leave can see it. clearSession and closeCall(true) run even when not
                            // joined.
                            activity.viewModel.isLeaving=true

                                    it.leaveFromConference()



                        }
                    }

                    activity.clearSession()
                    activity.closeCall(true)

                }

            }

            CAMERA_DIALOG_POSITIVE_BUTTON_ACTION -> {
                // The video is toggled before the dialog is dismissed; the negative button only
                // dismisses.
                activity.toggleVideo()
                activity.cameraDialog.dismiss()
            }

            CAMERA_DIALOG_NEGATIVE_BUTTON_ACTION -> {
                activity.cameraDialog.dismiss()
            }

            else -> {
                // Any id not matched above, such as a value outside 0 to 27, falls through here
                // and dismisses the power-saving dialog.
                activity.powerSavingDialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * The ids run from 0 to 27 with no gaps. Each must stay distinct, because onClick branches
         * on the first match and an unknown id falls to the power-saving dismissal.
         */
        const val CANCEL_EVENT_ACTION = 0
        const val JOIN_EVENT_ACTION = 1
        const val PERMISSION_NEGATIVE_BUTTON_ACTION = 2
        const val PERMISSION_POSITIVE_BUTTON_ACTION = 3
        const val MIC_CALLBACK_EVENT_ACTION = 4
        const val SWIPE_CAMERA_VIEW_ACTION = 5
        const val IC_SWIPE_CAMERA_ACTION = 6
        const val CHAT_ICON_ACTION = 7
        const val DISMISS_CHAT_ACTION = 8
        const val END_CALL_ACTION = 9
        const val MESSAGE_VISIBILITY_ACTION = 10
        const val CAMERA_SWITCH_ACTION = 11
        const val MIC_ACTION = 12
        const val SCREEN_REQUEST_ACTION = 13
        const val IC_SCREEN_REQUEST_ACTION = 14
        const val CAMERA_ACTION = 15
        const val IC_CAMERA_ACTION = 16
        const val RATE_US_ACTION = 17
        const val MIC_PERMISSION_GRANT_ACTION = 18
        const val MIC_PERMISSION_NEVER_ASK_ACTION = 19
        const val ESTIMATION_NEGATIVE_BUTTON_ACTION = 20
        const val CAMERA_VIEW_LAYOUT_TOUCH_ACTION = 21
        const val RECONNECTION_NEGATIVE_BUTTON_ACTION = 22
        const val RECONNECTION_POSITIVE_BUTTON_ACTION = 23
        const val END_CALL_NEGATIVE_BUTTON_ACTION = 24
        const val END_CALL_POSITIVE_BUTTON_ACTION = 25
        const val CAMERA_DIALOG_POSITIVE_BUTTON_ACTION = 26
        const val CAMERA_DIALOG_NEGATIVE_BUTTON_ACTION = 27
    }
}
