/*
 * Shows a bottom sheet that offers either to start or to stop screen sharing, chosen from the
 * `isScreenSharing` flag in the activity-owned `VCViewModel`. Button taps only write `true` into
 * one of three `LiveData` flags in this fragment's `ScreenShareViewModel`. Observers on those
 * flags forward a start or stop request to the shared model and dismiss the sheet. `onCreateView`
 * must run before `onViewCreated`, because it initializes both view models and the binding that
 * `onViewCreated` reads.
 */
package com.app.vc.screenshare

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.app.chat.databinding.ScreenShareBaseBinding
import com.app.vc.VCViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper

class ScreenShareFragment : BottomSheetDialogFragment() {
    private val logTag = "ScrnShareFragment::"
    private lateinit var binding: ScreenShareBaseBinding
    private lateinit var viewModel: ScreenShareViewModel
    private lateinit var sharedViewModel: VCViewModel

    fun getViewModel(): ScreenShareViewModel {
        return viewModel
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_share, container, false)
        // The local model is obtained with this fragment as owner, while `sharedViewModel` uses
        // the activity as owner.
        viewModel = ViewModelProviderHelper(this).get(ScreenShareViewModel::class.java)
        sharedViewModel = ViewModelProviderHelper(requireActivity()).get(VCViewModel::class.java)
        getViewModel()
        binding.executePendingBindings()
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared visibility flag however the sheet closes, whether through a button or
        // by being dragged or tapped away.
        sharedViewModel.screenShareVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Comparing with `== true` treats a null value, one that was never set, as not sharing, so
        // the start layout is shown.
        if (sharedViewModel.isScreenSharing.value == true) {
            binding.stopScreenShareMainLayout.visibility = android.view.View.VISIBLE
            binding.screenShareMainLayout.visibility = android.view.View.GONE
            binding.startScreenShareButton.visibility = android.view.View.GONE
        } else {
            binding.stopScreenShareMainLayout.visibility = android.view.View.GONE
            binding.screenShareMainLayout.visibility = android.view.View.VISIBLE
            binding.startScreenShareButton.visibility = android.view.View.VISIBLE
        }
        // Both cancel buttons share `eventData`, whose observer only dismisses the sheet and
        // touches nothing in the shared model.
        binding.cancelButton.setOnClickListener {
            viewModel.eventData.value = true
        }
        binding.cancelRemoveButton.setOnClickListener {
            viewModel.eventData.value = true
        }
        binding.startScreenShareButton.setOnClickListener {
            viewModel.statusData.value = true
        }
        // The stop button goes through `errorData`, which its observer turns into a stop request
        // on the shared model.
        binding.stopScreenShareButton.setOnClickListener {
            viewModel.errorData.value = true
        }
        // Only a non-null `true` acts. The flag is reset to `false` afterwards because `LiveData`
        // hands its last value to any new observer, so a leftover `true` would request start
        // again.
        viewModel.statusData.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                sharedViewModel.startScreenShare.value = true
                dismiss()
                viewModel.statusData.value = false
            }
        })
        // `false` and null are ignored, and this flag is not reset after dismissing.
        viewModel.eventData.observe(viewLifecycleOwner, Observer {
            it?.let { event ->
                if (event) {
                    dismiss()
                }
            }
        })

        // Same pattern as `statusData`, but it sets `stopScreenShare` on the shared model and then
        // resets the flag.
        viewModel.errorData.observe(viewLifecycleOwner, Observer {
            if (it != null && it) {
                sharedViewModel.stopScreenShare.value = true
                dismiss()
                viewModel.errorData.value = false
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Opens the sheet fully expanded instead of at its peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
