/*
 * Reacts to broadcasts for the video-call activity, and the int passed at construction picks one
 * of three behaviours for every onReceive. Type 0 handles custom SDK broadcasts. An audio-device
 * update rebuilds the device and route lists in the activity's view model and raises its
 * audioUpdated flag. A camera-device update turns off a publishing camera and shows a Yes/No
 * dialog. Type 1 shows or dismisses a blocking dialog to match the current power-save mode. Any
 * other type shows a five-minute end reminder as a snackbar. Dialogs are kept in the activity's
 * genericDialog and power fields, so the activity and this receiver share them.
 */
package com.app.vc

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.app.chat.databinding.UniversalDialogBinding
import com.app.vc.utils.VCConstants
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tormefen.mykia.R
import io.antmedia.webrtcandroidframework.MultitrackConferenceManager

/**
 * Holds a strong reference to the activity and reads and writes its view model and dialog fields.
 * The type is fixed for each instance, so one receiver serves exactly one of the three behaviours.
 */
class VCBroadcastReceiver(
    private val activity: VCDynamicActivity4,
    private val type: Int,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 0: SDK device updates, 1: power saving mode changes, else: VC ending reminder
        when (type) {
            0 -> {
                val action = intent.action
                // The check uses contains rather than equality, so any action string that includes
                // the SDK constant passes. The task extra must also be present, or the broadcast
                // is ignored.
                if (action?.contains(VCConstants.SDK_CUSTOM_BROADCAST_ACTION) == true &&
                    intent.hasExtra("task")
                ) {
                    val task: String? = intent.getStringExtra("task")
                    // Any task other than the two device updates falls through and does nothing.
                    if (task == VCConstants.SDK_BROADCAST_AUDIO_DEVICE_UPDATE) {
                        val statusLabels = activity.statusLabels
                        val vm: VCViewModel = activity.requestManager
                        // Both lists are rebuilt from the activity rather than patched in place.
                        // audioUpdated is set last, so observers of that flag find the new lists
                        // already in place.
                        vm.audioDevices.value = activity.buildAudioDeviceList()
                        vm.audioRoutes.value = activity.buildAudioRouteList()
                        Gson().toJson(vm.audioDevices.value)
                        Gson().toJson(vm.audioRoutes.value)
                        vm.audioUpdated.value = true
                    } else if (task == VCConstants.SDK_BROADCAST_CAMERA_DEVICE_UPDATE) {
                        val statusLabels = activity.statusLabels
                        val cm: MultitrackConferenceManager? = activity.statusCodes
                        // Acts only when a conference manager exists and its publisher video is
                        // on. If the manager is null or the camera is already off, the broadcast
                        // is ignored and no dialog appears.
                        if (cm != null && cm.isPublisherVideoOn) {
                            cm.disableVideo()
                            // The view model's camera flag is cleared and notifyCameraOff is given
                            // CAM_TURNED_OFF before the user is asked anything.
                            activity.requestManager.isCameraOn = false
                            activity.notifyCameraOff(VCConstants.CAM_TURNED_OFF)
                            val existingDialog = activity.genericDialog
                            // The dialog is built once and cached on the activity. Later camera
                            // updates reuse it with its first text and listeners, so edits to this
                            // setup affect only the first build.
                            if (existingDialog == null) {
                                val genericDialog = Dialog(activity)
                                activity.genericDialog = genericDialog
                                val binding: UniversalDialogBinding =
                                    UniversalDialogBinding.inflate(LayoutInflater.from(activity))
                                genericDialog.setContentView(binding.root)
                                // Neither the back button nor an outside tap closes it, so the
                                // user must pick one of the two buttons.
                                genericDialog.setCancelable(false)
                                genericDialog.setCanceledOnTouchOutside(false)
                                val window: Window? = genericDialog.window
                                window?.setLayout(
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                                // The title is hidden, which leaves only the message and the two
                                // buttons.
                                binding.tvDialogTitle.visibility = View.GONE
                                binding.tvDialogMessage.text =
                                    activity.resources.getString(R.string.disbaled_video_info)
                                binding.btnNegative.text = "No"
                                binding.btnPositive.text = "Yes"
                                // Yes and No are told apart only by the number passed to
                                // VcClickListener: 26 for Yes, 27 for No.
                                binding.btnPositive.setOnClickListener(
                                    VcClickListener(activity, 26)
                                )
                                binding.btnNegative.setOnClickListener(
                                    VcClickListener(activity, 27)
                                )
                                genericDialog.show()
                            } else {
                                existingDialog.show()
                            }
                        }
                    }
                }
            }

            1 -> {
                val status = activity.intent
                val isCharging =
                    status.getBooleanExtra("plugged", false)
                (activity.getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode
                val powerMgr =
                    activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                // The power-save state is read from PowerManager on every broadcast, so turning
                // the saver on and turning it off are both handled here.
                if (powerMgr.isPowerSaveMode) {
                    val currentDialog = activity.power
                    // Any dialog still showing is dismissed before a new one replaces it on the
                    // activity, so repeated broadcasts while the saver is on never stack two
                    // dialogs.
                    if (currentDialog != null && currentDialog.isShowing) currentDialog.dismiss()
                    val power = Dialog(activity)
                    activity.power = power
                    // requestWindowFeature must be called before setContentView, which is why it
                    // comes first.
                    power.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val binding: UniversalDialogBinding =
                        UniversalDialogBinding.inflate(LayoutInflater.from(activity))
                    power.setContentView(binding.root)
                    power.setCancelable(false)
                    power.setCanceledOnTouchOutside(false)
                    val window: Window? = power.window
                    window?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    binding.tvDialogTitle.text =
                        "Power Saving Mode: ON!!!!"
                    binding.tvDialogMessage.text =
                        "Please disable power saving mode as it might effect the normal functionalties of VC"
                    // Only one button is left, and it is wired to VcClickListener with 28.
                    binding.btnNegative.visibility = View.GONE
                    binding.btnPositive.text = "Okay"
                    binding.btnPositive.setOnClickListener(VcClickListener(activity, 28))
                    power.show()
                } else {
                    // Turning the saver off only closes a dialog that is showing. The power field
                    // still references it.
                    val currentDialog = activity.power
                    if (currentDialog != null && currentDialog.isShowing) currentDialog.dismiss()
                }
            }

            else -> {
                // The snackbar is anchored to the activity's root content view.
                val contentView =
                    activity.findViewById<View>(android.R.id.content)
                val customSnackView =
                    LayoutInflater.from(activity.applicationContext)
                        .inflate(R.layout.layout_snack_bar_message_item, null)
                (customSnackView.findViewById<View>(R.id.tv_snack_bar_message) as TextView)
                    .text = "Your VC is about to end in 5 mins."
                // The snackbar's own text is empty. The inflated custom view is added at index 0
                // of its layout, so it sits before the default content.
                val snackbar: Snackbar = Snackbar.make(
                    contentView,
                    "",
                    Snackbar.LENGTH_LONG
                )
                val snackbarLayout: Snackbar.SnackbarLayout =
                    snackbar.view as Snackbar.SnackbarLayout
                snackbarLayout.addView(customSnackView, 0)
                snackbar.show()
            }
        }
    }
}
