/*
 * Builds the OTP login screen. onCreateView gets a LoginByOtpViewModel through
 * ViewModelProviderHelper, inflates the layout, checks that each required child view is present
 * and wraps them in a LoginByOtpBinding. onViewCreated then observes the view model's
 * mutableNavigation and attaches click dispatchers to the login button and the "via password"
 * text. onCreateView must run first, because binding and mLoginByOtpViewModel are lateinit and are
 * only set there.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.LoginByOtpBinding
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.ViewModelFactory

class LoginByOtpFragment : Fragment() {
    /** The entered number, under the name the result handler reads. */
    val mobile: String? get() = mobileNumber

    /**
     * Assigned only at the end of onCreateView, after every lookup succeeds; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginByOtpBinding
    lateinit var mLoginByOtpViewModel: LoginByOtpViewModel

    /**
     * Starts as an empty string and is a non-null String, so the mobile getter never actually
     * yields null even though it is typed String?.
     */
    var mobileNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is fetched again on each onCreateView, so the field is reassigned
        // whenever the view is recreated.
        val factory = ViewModelFactory()
        mLoginByOtpViewModel =
            ViewModelProviderHelper(this, factory).get(LoginByOtpViewModel::class.java)

        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager adds the returned view itself.
        val root = inflater.inflate(R.layout.fragment_login_by_otp, container, false)
        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.base_lyt
        val baseLayout = ViewBindings.findChildViewById<android.view.View>(root, R.id.base_lyt)
        if (baseLayout != null) {
            com.google.firebase.crashlytics.internal.c.b(baseLayout)
            missingId = R.id.btn_login_by_otp_login
            val loginButton = ViewBindings.findChildViewById(root, R.id.btn_login_by_otp_login) as AppCompatButton?
            if (loginButton != null) {
                missingId = R.id.edt_login_by_otp_mobile
                val mobileEdit = ViewBindings.findChildViewById(root, R.id.edt_login_by_otp_mobile) as TextInputEditText?
                if (mobileEdit != null) {
                    missingId = R.id.edt_lyt_login_by_otp_mobile
                    // The text input layout is only checked for presence; it is not passed into
                    // the binding.
                    if ((ViewBindings.findChildViewById(root, R.id.edt_lyt_login_by_otp_mobile) as TextInputLayout?) != null) {
                        missingId = R.id.txt_login_by_otp_details_label
                        val detailsLabel = ViewBindings.findChildViewById(root, R.id.txt_login_by_otp_details_label) as TextView?
                        if (detailsLabel != null) {
                            missingId = R.id.txt_login_by_otp_via_password
                            val viaPassword = ViewBindings.findChildViewById(root, R.id.txt_login_by_otp_via_password) as TextView?
                            if (viaPassword != null) {
                                missingId = R.id.txt_login_by_otp_welcome
                                val welcome = ViewBindings.findChildViewById(root, R.id.txt_login_by_otp_welcome) as TextView?
                                if (welcome != null) {
                                    // Assumes the inflated root is a ConstraintLayout; any other
                                    // root fails here with a ClassCastException, not the
                                    // missing-view exception.
                                    val layout = root as ConstraintLayout
                                    binding = LoginByOtpBinding(layout, loginButton, mobileEdit, detailsLabel, viaPassword, welcome)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails, since every success path returns from inside the
        // nesting; getResourceName turns the integer id into a readable name for the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop when this view is destroyed even
        // though the view model outlives it.
        mLoginByOtpViewModel.mutableNavigation.observe(
            viewLifecycleOwner, ObserverDispatcher(this, 27)
        )
        binding!!.btnLoginByOtpLogin.setOnClickListener(
            ClickDispatcher(this, 6)
        )
        // Unlike the button listener, this one also receives the view passed to onViewCreated.
        binding!!.txtLoginByOtpViaPassword.setOnClickListener(
            DispatchingClickListener(6, this, view)
        )
    }
}
