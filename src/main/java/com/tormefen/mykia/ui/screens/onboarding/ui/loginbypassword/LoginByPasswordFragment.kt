/*
 * Builds the password login screen. onCreateView gets the navigation controller and
 * LoginByPasswordViewModel, inflates the layout, checks every required child view and stores them
 * in binding, then caps two text fields' input lengths. onViewCreated attaches
 * LoginByPasswordClickListener with actions 0, 1 and 2 and observes loginSuccess. The listener
 * reads binding, navController and the view model from this fragment and writes
 * mEnteredPhoneNumber and mEnteredPassword back. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.utils.ViewModelFactory

class LoginByPasswordFragment : Fragment() {

    /**
     * Set by the action-2 click before validation; reading either one before the first such click
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mEnteredPassword: String
    lateinit var mEnteredPhoneNumber: String

    /**
     * Nullable so it can be dropped in onDestroyView; every binding!! access assumes the view
     * currently exists.
     */
    var binding: com.github.mikephil.charting.utils.g? = null
    lateinit var navController: NavController
    lateinit var mLoginByPasswordViewModel: LoginByPasswordViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController throws IllegalStateException unless this fragment is hosted inside a
        // navigation host.
        navController = findNavController()
        val factory = ViewModelFactory()
        mLoginByPasswordViewModel =
            ViewModelProviderHelper(this, factory).get(LoginByPasswordViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_login_by_password, container, false)
        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.base_lyt
        // missingId moves forward before each lookup. If edt_lyt_login_by_pass_password is absent,
        // for example, the throw reports that id rather than an earlier one.
        val baseLayout = ViewBindings.findChildViewById<android.view.View>(root, R.id.base_lyt)
        if (baseLayout != null) {
            val baseBinding = com.google.firebase.crashlytics.internal.c.b(baseLayout)
            missingId = R.id.btn_login_by_pass_login
            val loginButton = ViewBindings.findChildViewById(root, R.id.btn_login_by_pass_login) as AppCompatButton?
            if (loginButton != null) {
                missingId = R.id.edt_login_by_pass_mobile
                val mobileEdit = ViewBindings.findChildViewById(root, R.id.edt_login_by_pass_mobile) as TextInputEditText?
                if (mobileEdit != null) {
                    missingId = R.id.edt_login_by_pass_password
                    val passwordEdit = ViewBindings.findChildViewById(root, R.id.edt_login_by_pass_password) as TextInputEditText?
                    if (passwordEdit != null) {
                        missingId = R.id.edt_lyt_login_by_pass_mobile
                        val mobileLayout = ViewBindings.findChildViewById(root, R.id.edt_lyt_login_by_pass_mobile) as TextInputLayout?
                        if (mobileLayout != null) {
                            missingId = R.id.edt_lyt_login_by_pass_password
                            val passwordLayout = ViewBindings.findChildViewById(root, R.id.edt_lyt_login_by_pass_password) as TextInputLayout?
                            if (passwordLayout != null) {
                                missingId = R.id.txt_login_by_pass_details_label
                                val detailsLabel = ViewBindings.findChildViewById(root, R.id.txt_login_by_pass_details_label) as TextView?
                                if (detailsLabel != null) {
                                    missingId = R.id.txt_login_by_pass_forgot_password
                                    val forgotPassword = ViewBindings.findChildViewById(root, R.id.txt_login_by_pass_forgot_password) as TextView?
                                    if (forgotPassword != null) {
                                        missingId = R.id.txt_login_by_pass_via_otp
                                        val viaOtp = ViewBindings.findChildViewById(root, R.id.txt_login_by_pass_via_otp) as TextView?
                                        if (viaOtp != null) {
                                            missingId = R.id.txt_login_by_pass_welcome
                                            val welcome = ViewBindings.findChildViewById(root, R.id.txt_login_by_pass_welcome) as TextView?
                                            if (welcome != null) {
                                                binding = com.github.mikephil.charting.utils.g(
                                                    root as ConstraintLayout, baseBinding, loginButton, mobileEdit,
                                                    passwordEdit, mobileLayout, passwordLayout, detailsLabel,
                                                    forgotPassword, viaOtp, welcome, 4
                                                )
                                                // Caps the mobile field at 10 characters, matching
                                                // the click listener's length check, so a longer
                                                // number cannot be typed. The field read from
                                                // binding.f is capped at 12.
                                                mobileEdit.filters = Array(1) { InputFilter.LengthFilter(10) }
                                                (binding!!.f as TextInputEditText).filters = Array(1) { InputFilter.LengthFilter(12) }
                                                return binding!!.b()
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
        // Reached only when a lookup fails, since the success path returns inside the nesting; a
        // root that is not a ConstraintLayout fails earlier with a ClassCastException.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Listeners are attached here so that each new view gets them. The action numbers must match
     * LoginByPasswordClickListener's cases, where any value other than 0 or 1 triggers login.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // "Login via OTP" text
        (binding!!.k as TextView).setOnClickListener(
            LoginByPasswordClickListener(this, 0)
        )
        // "Forgot password" text
        (binding!!.j as TextView).setOnClickListener(
            LoginByPasswordClickListener(this, 1)
        )
        // Tied to viewLifecycleOwner, so the observer is removed at onDestroyView and receives no
        // updates while binding is null.
        mLoginByPasswordViewModel.loginSuccess.observe(
            viewLifecycleOwner, LoginByPasswordObserver(this, 0)
        )
        (binding!!.d as AppCompatButton).setOnClickListener(
            LoginByPasswordClickListener(this, 2)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment itself may stay on the back stack; the
        // next onCreateView rebuilds binding.
        binding = null
    }
}
