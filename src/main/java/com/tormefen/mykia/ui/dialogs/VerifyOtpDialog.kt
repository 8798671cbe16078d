/*
 * Dialog for entering an OTP into a PinView, with a resend countdown. onCreateView creates the
 * AddVehicleViewModel, binds the layout's views and copies the mobileNumber and vin navigation
 * arguments into the view model's messageData and resultData. onViewCreated then launches
 * LoadSavedVinCoroutine, attaches four observers and two click listeners, and starts the countdown
 * timer. The view model, binding and navController are lateinit, so onCreateView must finish
 * before onViewCreated touches them; every observer, listener and timer is given this dialog plus
 * an integer index.
 */
package com.tormefen.mykia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import androidx.viewbinding.ViewBindings
import com.chaos.view.PinView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.addvehicle.AddVehicleViewModel
import com.tormefen.mykia.ui.screens.addvehicle.LoadSavedVinCoroutine
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class VerifyOtpDialog : DialogFragment() {
    /** Remaining time shown by the resend countdown, as "00:ss". */
    var mTimeInSeconds: String = ""
    lateinit var binding: com.bumptech.glide.k
    lateinit var mAddAnotherCarViewModel: AddVehicleViewModel

    lateinit var navController: NavController

    val args by navArgs<VerifyOtpDialogArgs>()

    var otp: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must exist before the navigation arguments are stored into it below, and onViewCreated
        // relies on it being set here.
        mAddAnotherCarViewModel = ViewModelProviderHelper(this, ViewModelFactory()) .get(AddVehicleViewModel::class.java)
        // findNavController throws if this fragment is not hosted inside a NavHost.
        navController = NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.dialog_verify_otp, container, false)

        // Bind the layout's views by id; the first missing one is reported by its resource name
        var missingId = R.id.btn_otp_verify
        val btnOtpVerify = ViewBindings.findChildViewById(view, R.id.btn_otp_verify) as AppCompatButton?
        if (btnOtpVerify != null) {
            missingId = R.id.lyt_resend
            val lytResend = ViewBindings.findChildViewById(view, R.id.lyt_resend) as ConstraintLayout?
            if (lytResend != null) {
                missingId = R.id.txt_enter_otp_label
                val txtEnterOtpLabel = ViewBindings.findChildViewById(view, R.id.txt_enter_otp_label) as TextView?
                if (txtEnterOtpLabel != null) {
                    missingId = R.id.txt_enter_otp_value
                    val txtEnterOtpValue = ViewBindings.findChildViewById(view, R.id.txt_enter_otp_value) as PinView?
                    if (txtEnterOtpValue != null) {
                        missingId = R.id.txt_mobile_number_label
                        val txtMobileNumberLabel = ViewBindings.findChildViewById(view, R.id.txt_mobile_number_label) as TextView?
                        if (txtMobileNumberLabel != null) {
                            missingId = R.id.txt_mobile_number_value
                            val txtMobileNumberValue = ViewBindings.findChildViewById(view, R.id.txt_mobile_number_value) as TextView?
                            if (txtMobileNumberValue != null) {
                                missingId = R.id.txt_otp_sent
                                val txtOtpSent = ViewBindings.findChildViewById(view, R.id.txt_otp_sent) as AppCompatTextView?
                                if (txtOtpSent != null) {
                                    missingId = R.id.txt_resend_label
                                    val txtResendLabel = ViewBindings.findChildViewById(view, R.id.txt_resend_label) as AppCompatTextView?
                                    if (txtResendLabel != null) {
                                        missingId = R.id.txt_resend_value
                                        val txtResendValue = ViewBindings.findChildViewById(view, R.id.txt_resend_value) as AppCompatTextView?
                                        if (txtResendValue != null) {
                                            // Reached only when all nine views were found; the
                                            // inflated root must be a ConstraintLayout or the cast
                                            // throws ClassCastException.
                                            val viewBinding = com.bumptech.glide.k(
                                                view as ConstraintLayout,
                                                btnOtpVerify, lytResend, txtEnterOtpLabel, txtEnterOtpValue,
                                                txtMobileNumberLabel, txtMobileNumberValue, txtOtpSent,
                                                txtResendLabel, txtResendValue, 1
                                            )
                                            binding = viewBinding

                                            // navArgs reads the arguments given when navigating
                                            // here and throws if none were passed.
                                            val mobileNumber: String = args.mobileNumber
                                            val vin: String = args.vin

                                            // Stored before onViewCreated launches the coroutine
                                            // and attaches observers on the same view model.
                                            mAddAnotherCarViewModel.messageData.value = mobileNumber
                                            mAddAnotherCarViewModel.resultData.value = vin

                                            return viewBinding.b as ConstraintLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment shows its dialog in super.onStart, so the full-width layout is applied
        // after the window exists and replaces its default width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs in viewModelScope, so it outlives a recreated view and is cancelled only when the
        // view model is cleared.
        mAddAnotherCarViewModel.viewModelScope.launch(block = LoadSavedVinCoroutine(mAddAnotherCarViewModel, null))

        // Setup Observers
        mAddAnotherCarViewModel.progress.observe(viewLifecycleOwner, VerifyOtpObserver(this, 0))
        // Like the progress observer above, each stream gets its own VerifyOtpObserver instance
        // with a distinct index, here 1 to 3; viewLifecycleOwner stops delivery once this view is
        // destroyed.
        mAddAnotherCarViewModel.message.observe(viewLifecycleOwner, VerifyOtpObserver(this, 1))
        mAddAnotherCarViewModel.dialogEvent.observe(viewLifecycleOwner, VerifyOtpObserver(this, 2))
        mAddAnotherCarViewModel.navigation.observe(viewLifecycleOwner, VerifyOtpObserver(this, 3))

        // Started after the observers are attached; a fresh timer is built on every view creation
        // and is held only in this local value.
        val mOtpCountDownTimer = OtpResendCountDownTimer(this, 0)
        mOtpCountDownTimer.start()

        (binding!!.d as ConstraintLayout).setOnClickListener(VerifyOtpClickListener(this, 0))
        (binding!!.c as AppCompatButton).setOnClickListener(VerifyOtpClickListener(this, 1))
    }


}
