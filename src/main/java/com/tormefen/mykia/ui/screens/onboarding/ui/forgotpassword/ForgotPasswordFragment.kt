/*
 * Builds the screen where a user enters an OTP and a new password twice. onCreateView looks up
 * thirteen required views, wraps them in a SalesMenuBinding, and stores the mobile number from the
 * navigation arguments in the view model. onViewCreated then starts an OtpResendCountDownTimer and
 * attaches ForgotPasswordClickListener of type 0 to binding.expLaySales and of type 1 to
 * binding.txtMenuBookTestDrive. It also observes the view model's toast, navigation and dialog
 * streams with ForgotPasswordObserver. The listener and observers reach back into the public
 * binding, viewModel and entered* fields, so onCreateView must finish before any click or emission
 * arrives.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.SalesMenuBinding
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.utils.ViewModelFactory

class ForgotPasswordFragment : Fragment() {
    /** Remaining time shown by the resend countdown, as "00:ss". */
    var mTimeInSeconds: String = ""
    companion object {
        /**
         * Passed as the type for the listener and the observer wired as case 0; the other listener
         * and observers use literal values.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Public because ForgotPasswordClickListener reads its views. It is assigned only when every
     * lookup in onCreateView succeeds.
     */
    lateinit var binding: SalesMenuBinding
    lateinit var viewModel: ForgotPasswordViewModel
    /**
     * Resolved lazily from the fragment's arguments on first use, which happens in onCreateView; a
     * missing argument bundle makes that access throw.
     */
    private val navArgs: ForgotPasswordFragmentArgs by navArgs()
    lateinit var mobileNumber: String
    /**
     * These three fields are written by ForgotPasswordClickListener on each submit, before
     * validation. Reading any of them before the first submit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enteredNewPassword: String
    lateinit var enteredReEnterPassword: String
    lateinit var enteredOtp: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result is discarded, but the call throws IllegalStateException when no
        // NavHostFragment hosts this fragment, so that case fails before any view is built.
        NavHostFragment.findNavController(this)
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(ForgotPasswordViewModel::class.java)
        // Inflated against container without attaching, so the root gets the container's layout
        // params while the fragment manager adds it.
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        // Binds every required child view and reports the first one that is missing
        var missingId = R.id.base_lyt
        val baseLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.base_lyt)
        if (baseLayout != null) {
            val baseBinding = com.google.firebase.crashlytics.internal.c.b(baseLayout)
            // missingId moves ahead before each lookup, so the exception names the first view not
            // found. For example, if everything up to edt_re_enter_password is present but edt_otp
            // is absent, the message names edt_otp.
            missingId = R.id.btn_proceed
            val proceedButton = ViewBindings.findChildViewById(view, R.id.btn_proceed) as AppCompatButton?
            if (proceedButton != null) {
                missingId = R.id.edt_lyt_new_password
                val newPasswordLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_new_password) as TextInputLayout?
                if (newPasswordLayout != null) {
                    missingId = R.id.edt_lyt_otp
                    val otpLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_otp) as TextInputLayout?
                    if (otpLayout != null) {
                        missingId = R.id.edt_lyt_re_enter_password
                        val reEnterPasswordLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_re_enter_password) as TextInputLayout?
                        if (reEnterPasswordLayout != null) {
                            missingId = R.id.edt_new_password
                            val newPasswordText = ViewBindings.findChildViewById(view, R.id.edt_new_password) as TextInputEditText?
                            if (newPasswordText != null) {
                                missingId = R.id.edt_otp
                                val otpText = ViewBindings.findChildViewById(view, R.id.edt_otp) as TextInputEditText?
                                if (otpText != null) {
                                    missingId = R.id.edt_re_enter_password
                                    val reEnterPasswordText = ViewBindings.findChildViewById(view, R.id.edt_re_enter_password) as TextInputEditText?
                                    if (reEnterPasswordText != null) {
                                        missingId = R.id.lyt_on_boarding_resend
                                        val resendLayout = ViewBindings.findChildViewById(view, R.id.lyt_on_boarding_resend) as ConstraintLayout?
                                        if (resendLayout != null) {
                                            missingId = R.id.txt_forgot_details_label
                                            val detailsLabel = ViewBindings.findChildViewById(view, R.id.txt_forgot_details_label) as TextView?
                                            if (detailsLabel != null) {
                                                missingId = R.id.txt_forgot_welcome
                                                val welcomeLabel = ViewBindings.findChildViewById(view, R.id.txt_forgot_welcome) as TextView?
                                                if (welcomeLabel != null) {
                                                    missingId = R.id.txt_on_boarding_resend_label
                                                    val resendLabel = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_resend_label) as AppCompatTextView?
                                                    if (resendLabel != null) {
                                                        missingId = R.id.txt_on_boarding_resend_value
                                                        val resendValue = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_resend_value) as AppCompatTextView?
                                                        if (resendValue != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // views. The root must be a ConstraintLayout, or the
                                                            // cast throws ClassCastException.
                                                            binding = SalesMenuBinding(
                                                                view as ConstraintLayout,
                                                                baseBinding, proceedButton, newPasswordLayout, otpLayout,
                                                                reEnterPasswordLayout, newPasswordText, otpText,
                                                                reEnterPasswordText, resendLayout, detailsLabel,
                                                                welcomeLabel, resendLabel, resendValue
                                                            )
                                                            // The number is stored before the view is returned,
                                                            // so it is in the view model by the time
                                                            // onViewCreated attaches the listeners that send
                                                            // requests.
                                                            val userMobile = navArgs.userMobileNumber
                                                            viewModel.mutableStatus.value = userMobile
                                                            return binding.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    /**
     * Runs after onCreateView, so binding and viewModel are already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new countdown is created and started on every view creation, including when the view
        // is rebuilt after leaving the back stack.
        val resendTimer = OtpResendCountDownTimer(this, 2)
        resendTimer.start()
        (binding.expLaySales as ConstraintLayout).setOnClickListener(ForgotPasswordClickListener(this, DEFAULT_VALUE))
        // The observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed and do not pile up when it is recreated. The same observer class gets
        // selector 0, 1 or 2 for each stream.
        viewModel.mutableToast.observe(viewLifecycleOwner, ForgotPasswordObserver(this, DEFAULT_VALUE))
        viewModel.navigation.observe(viewLifecycleOwner, ForgotPasswordObserver(this, 1))
        viewModel.dialog.observe(viewLifecycleOwner, ForgotPasswordObserver(this, 2))
        (binding.txtMenuBookTestDrive as AppCompatButton).setOnClickListener(ForgotPasswordClickListener(this, 1))
    }
}
