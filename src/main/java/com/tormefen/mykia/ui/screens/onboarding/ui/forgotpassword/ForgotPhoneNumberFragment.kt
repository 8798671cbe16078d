/*
 * Inflates fragment_forgot_phone_number, binds its views and wires one click handler and one toast
 * observer. onCreateView gets a ForgotPasswordViewModel and looks up six required views. It wraps
 * them in the binding, or throws a NullPointerException naming the first missing view.
 * onViewCreated attaches a ClickDispatcher to binding.d_2 and observes mutableToast with an
 * ObserverDispatcher. mEnteredPhoneNumber and mForgotPasswordViewModel expose the private state to
 * those handlers, so they can be read only after the matching fields are set.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.utils.ViewModelFactory

class ForgotPhoneNumberFragment : Fragment() {
    /** The entered number, under the name the click and result handlers use. */
    var mEnteredPhoneNumber: String
        get() = phoneNumber
        set(value) { phoneNumber = value }
    /** The view model, under the name the click handler reads. */
    val mForgotPasswordViewModel: ForgotPasswordViewModel get() = viewModel

    /**
     * Assigned only when all six lookups succeed; onViewCreated reads it, so onCreateView must
     * complete first.
     */
    lateinit var binding: com.google.firebase.crashlytics.internal.persistence.c
    private lateinit var viewModel: ForgotPasswordViewModel
    /**
     * Backing field for mEnteredPhoneNumber; reading that property before anything assigns this
     * field throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result is unused, but the call still throws when no NavHostFragment hosts this
        // fragment.
        NavHostFragment.findNavController(this)
        // Assigned before inflation, so mForgotPasswordViewModel is readable as soon as the view
        // exists.
        viewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(ForgotPasswordViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_forgot_phone_number, container, false)
        // Binds every required child view and reports the first one that is missing
        var missingId = R.id.base_lyt
        val baseLayout = ViewBindings.findChildViewById<android.view.View>(view, R.id.base_lyt)
        if (baseLayout != null) {
            val baseBinding = com.google.firebase.crashlytics.internal.c.b(baseLayout)
            // missingId moves ahead before each lookup, so if edt_forgot_phone_user_phone is
            // absent, for example, that is the ID named in the exception.
            missingId = R.id.btn_forgot_phone_get_otp
            val getOtpButton = ViewBindings.findChildViewById(view, R.id.btn_forgot_phone_get_otp) as AppCompatButton?
            if (getOtpButton != null) {
                missingId = R.id.edt_forgot_phone_user_phone
                val userPhoneText = ViewBindings.findChildViewById(view, R.id.edt_forgot_phone_user_phone) as TextInputEditText?
                if (userPhoneText != null) {
                    missingId = R.id.edt_lyt_forgot_phone_user_name
                    val userNameLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_forgot_phone_user_name) as TextInputLayout?
                    if (userNameLayout != null) {
                        missingId = R.id.txt_forgot_phone_label_3
                        val phoneLabel = ViewBindings.findChildViewById(view, R.id.txt_forgot_phone_label_3) as TextView?
                        if (phoneLabel != null) {
                            missingId = R.id.txt_forgot_phone_welcome_label_3
                            val welcomeLabel = ViewBindings.findChildViewById(view, R.id.txt_forgot_phone_welcome_label_3) as TextView?
                            if (welcomeLabel != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                binding = com.google.firebase.crashlytics.internal.persistence.c(
                                    view as ConstraintLayout,
                                    baseBinding, getOtpButton, userPhoneText, userNameLayout,
                                    phoneLabel, welcomeLabel, 11
                                )
                                return binding.q()
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs after onCreateView, so binding and viewModel are set by now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.d_2 as AppCompatButton).setOnClickListener(ClickDispatcher(this, 4))
        // Tied to viewLifecycleOwner, so the observer detaches when the view is destroyed, and a
        // recreated view registers a fresh one.
        viewModel.mutableToast.observe(viewLifecycleOwner, ObserverDispatcher(this, 26))
    }
}
