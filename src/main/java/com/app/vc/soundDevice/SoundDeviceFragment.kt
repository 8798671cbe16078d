/*
 * Shows a bottom sheet for choosing the audio output route during a call, driven by the
 * activity-owned `VCViewModel`. `updateDeviceVisibility` reads the shared `currentDevice` and
 * `availableDevices`, marks the current route with one of three indicators and shows only the rows
 * for routes that are present. Tapping a row writes an `AppRTCAudioManager.AudioDevice` into this
 * fragment's `SoundDeviceViewModel`. Its observer copies the choice to `selectedDevice` on the
 * shared model and dismisses the sheet. A signal on `deviceListChanged` also closes the sheet and
 * re-applies the visibility.
 */
package com.app.vc.soundDevice

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.app.chat.databinding.MessageRowBaseBinding
import com.app.vc.VCViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import io.antmedia.webrtcandroidframework.apprtc.AppRTCAudioManager

class SoundDeviceFragment : BottomSheetDialogFragment() {
    private lateinit var binding: MessageRowBaseBinding
    private lateinit var viewModel: SoundDeviceViewModel
    private lateinit var sharedViewModel: VCViewModel
    /**
     * Overwritten on every `updateDeviceVisibility` call, so it holds the last set read from the
     * shared model.
     */
    private var availableDevices: Set<AppRTCAudioManager.AudioDevice>? = null

    fun getSharedViewModel(): VCViewModel {
        return sharedViewModel
    }

    fun getDeviceViewModel(): SoundDeviceViewModel {
        return viewModel
    }

    /**
     * All three indicators are hidden first, so at most one is visible. Only `SPEAKER_PHONE`,
     * `WIRED_HEADSET` and `BLUETOOTH` get an indicator, and `EARPIECE` or a null current device
     * shows none.
     */
    fun updateDeviceVisibility(){
        binding.docIcon.visibility = View.GONE
        binding.statusIcon.visibility = View.GONE
        binding.avatarImage.visibility = View.GONE
        sharedViewModel.currentDevice.value?.let { device ->
            when (device) {
                AppRTCAudioManager.AudioDevice.SPEAKER_PHONE -> {
                    binding.docIcon.visibility = View.VISIBLE
                    binding.statusIcon.visibility = View.GONE
                    binding.avatarImage.visibility = View.GONE
                }
                AppRTCAudioManager.AudioDevice.WIRED_HEADSET -> {
                    binding.docIcon.visibility = View.GONE
                    binding.statusIcon.visibility = View.VISIBLE
                    binding.avatarImage.visibility = View.GONE
                }
                AppRTCAudioManager.AudioDevice.BLUETOOTH -> {
                    binding.docIcon.visibility = View.GONE
                    binding.statusIcon.visibility = View.GONE
                    binding.avatarImage.visibility = View.VISIBLE
                }
                else -> {
                    binding.docIcon.visibility = View.GONE
                    binding.statusIcon.visibility = View.GONE
                    binding.avatarImage.visibility = View.GONE
                }
            }
        }
        availableDevices = sharedViewModel.availableDevices.value
        // Copied to a local `val` so the null check smart-casts; the field is a mutable `var`.
        val devices = availableDevices
        // A null set, or any set containing `NONE`, hides all three optional rows. `fileLayout`,
        // the earpiece row, is never changed here and keeps its layout visibility.
        if (devices == null || devices.contains(AppRTCAudioManager.AudioDevice.NONE)) {
            binding.docLayout.visibility = View.GONE
            binding.statusLayout.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        } else {
            if (devices.contains(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE))
                binding.docLayout.visibility = View.VISIBLE
            else
                binding.docLayout.visibility = View.GONE

            // This check must stay after the speaker check, because a wired headset also hides the
            // speaker row. For example, {SPEAKER_PHONE, WIRED_HEADSET, BLUETOOTH} ends with
            // `statusLayout` and `rootLayout` visible and `docLayout` gone. {SPEAKER_PHONE,
            // EARPIECE} leaves only `docLayout` shown of the three.
            if (devices.contains(AppRTCAudioManager.AudioDevice.WIRED_HEADSET)) {
                binding.statusLayout.visibility = View.VISIBLE
                binding.docLayout.visibility = View.GONE
            } else
                binding.statusLayout.visibility = View.GONE

            if (devices.contains(AppRTCAudioManager.AudioDevice.BLUETOOTH))
                binding.rootLayout.visibility = View.VISIBLE
            else
                binding.rootLayout.visibility = View.GONE
        }
    }

    override fun onAttach(c: Context) {
        context?.let { super.onAttach(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let {
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sound_device, container, false)
        viewModel = ViewModelProviderHelper(this).get(SoundDeviceViewModel::class.java)
        sharedViewModel = ViewModelProviderHelper(requireActivity()).get(VCViewModel::class.java)
        getDeviceViewModel()
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared visibility flag on any close, including a tap on `messageLayout` or a
        // swipe.
        sharedViewModel.soundDeviceVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tapping this area closes the sheet without choosing a device.
        binding.messageLayout.setOnClickListener {
            dismiss()
        }
        // Each row maps to one fixed device. The choice is not applied here; the `deviceData`
        // observer forwards it.
        binding.docLayout.setOnClickListener {
            viewModel.deviceData.value = AppRTCAudioManager.AudioDevice.SPEAKER_PHONE
        }
        binding.fileLayout.setOnClickListener {
            viewModel.deviceData.value = AppRTCAudioManager.AudioDevice.EARPIECE
        }
        binding.statusLayout.setOnClickListener {
            viewModel.deviceData.value = AppRTCAudioManager.AudioDevice.WIRED_HEADSET
        }
        binding.rootLayout.setOnClickListener {
            viewModel.deviceData.value = AppRTCAudioManager.AudioDevice.BLUETOOTH
        }
        // Any non-null device is pushed to `selectedDevice` on the shared model before the sheet
        // closes.
        viewModel.deviceData.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                sharedViewModel.selectedDevice.value = event
                dismiss()
            }
        })
        // Any non-null value triggers a dismiss followed by a refresh of the rows; the value
        // itself is not read.
        sharedViewModel.deviceListChanged.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                dismiss()
                updateDeviceVisibility()
            }
        })
        // Sets the first visibility after the listeners and observers are in place.
        updateDeviceVisibility()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Opens the sheet fully expanded, so all device rows show without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
