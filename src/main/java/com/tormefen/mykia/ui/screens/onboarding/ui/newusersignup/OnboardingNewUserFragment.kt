/*
 * Builds the new-user sign-up screen and wires its controls. onCreateView inflates the layout and
 * looks up every required child view. It stops with a NullPointerException naming the first one
 * missing, or else stores the resulting binding object. onViewCreated then turns the
 * already-registered text into a bold link span and attaches OnboardingNewUserClickListener three
 * times with different click types: one to continue, one for the terms of use and one for the
 * privacy policy. The listener reads binding and writes mEnteredName and mEnteredEmail on this
 * fragment, so the view must exist before any click.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusersignup

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.m
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.c
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.onboarding.ui.landing.LandingLinkSpan
import com.tormefen.mykia.utils.ViewModelFactory

class OnboardingNewUserFragment : Fragment() {

    /**
     * Set only by the continue listener; reading it before the first continue click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mEnteredName: String
    lateinit var mEnteredEmail: String

    /**
     * Null before onCreateView succeeds; onViewCreated and the click listener use it with !!.
     */
    var binding: m? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ViewModelProviderHelper(this, ViewModelFactory()).get(NewUserSignUpViewModel::class.java)
        val view = inflater.inflate(
            R.layout.fragment_onboarding_new_user, container, false
        )
        // Each required child view is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.base_lyt
        val baseLayout: View? = ViewBindings.findChildViewById(view, R.id.base_lyt)
        if (baseLayout != null) {
            val baseLayoutBinding = c.b(baseLayout)
            // For example, if the continue button is absent, missingId holds
            // btn_on_boarding_new_user_continue when that lookup fails and the exception names
            // that ID.
            missingId = R.id.btn_on_boarding_new_user_continue
            val continueButton = ViewBindings.findChildViewById(view, R.id.btn_on_boarding_new_user_continue) as AppCompatButton?
            if (continueButton != null) {
                missingId = R.id.edt_lyt_on_boarding_new_user_email
                val emailLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_on_boarding_new_user_email) as TextInputLayout?
                if (emailLayout != null) {
                    missingId = R.id.edt_lyt_on_boarding_new_user_name
                    val nameLayout = ViewBindings.findChildViewById(view, R.id.edt_lyt_on_boarding_new_user_name) as TextInputLayout?
                    if (nameLayout != null) {
                        missingId = R.id.edt_on_boarding_new_user_email
                        val emailEditText = ViewBindings.findChildViewById(view, R.id.edt_on_boarding_new_user_email) as TextInputEditText?
                        if (emailEditText != null) {
                            missingId = R.id.edt_on_boarding_new_user_name
                            val nameEditText = ViewBindings.findChildViewById(view, R.id.edt_on_boarding_new_user_name) as TextInputEditText?
                            if (nameEditText != null) {
                                missingId = R.id.txt_on_boarding_landing_privacy_policy
                                val privacyPolicyText = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_landing_privacy_policy) as AppCompatTextView?
                                if (privacyPolicyText != null) {
                                    missingId = R.id.txt_on_boarding_landing_userterms
                                    val userTermsText = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_landing_userterms) as AppCompatTextView?
                                    if (userTermsText != null) {
                                        missingId = R.id.txt_on_boarding_new_user_already_registered
                                        val alreadyRegisteredText = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_user_already_registered) as TextView?
                                        if (alreadyRegisteredText != null) {
                                            missingId = R.id.txt_on_boarding_new_user_details_label
                                            val detailsLabel = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_user_details_label) as TextView?
                                            if (detailsLabel != null) {
                                                missingId = R.id.txt_on_boarding_new_user_welcome_label
                                                val welcomeLabel = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_user_welcome_label) as TextView?
                                                if (welcomeLabel != null) {
                                                    // The root and every looked-up view reach this
                                                    // constructor in this order, baseLayout only through
                                                    // baseLayoutBinding; each position must match the
                                                    // parameter it fills.
                                                    val newBinding = m(
                                                        view as ConstraintLayout, baseLayoutBinding, continueButton, emailLayout,
                                                        nameLayout, emailEditText, nameEditText, privacyPolicyText, userTermsText,
                                                        alreadyRegisteredText, detailsLabel, welcomeLabel, 4
                                                    )
                                                    // binding is set before the view is returned, so it
                                                    // is in place when onViewCreated runs.
                                                    binding = newBinding
                                                    return newBinding.d()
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
        // This is reached only when a lookup above returned null. The message carries the full
        // resource name, for example "com.tormefen.mykia:id/base_lyt".
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Runs after onCreateView has set binding, building a new SpannableString each time the view
     * is created. The same listener class is attached three times: with no clickType it uses
     * DEFAULT_KEY, while TERMS_AND_CONDITIONS and PRIVACY_POLICY select the dialog branches.
     * LinkMovementMethod lets the text pass taps to a clickable span in it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Indices 20 to 24 get both the bold style and the link, so the string must have at least
        // 25 characters or setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(resources.getString(R.string.already_registered_login))
        spannableString. setSpan(
            StyleSpan(Typeface.BOLD),
            20,
            25,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LandingLinkSpan gets this fragment and type 2 (the phone-number screen passes 1) and
        // covers the same indices as the bold style.
        spannableString.setSpan(
            LandingLinkSpan(
                fragment = this,
                type = 2
            ), 20,25,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (binding!!.k as TextView).text = spannableString
        (binding!!.k as TextView).movementMethod = LinkMovementMethod.getInstance()
        (binding!!.d as AppCompatButton).setOnClickListener(OnboardingNewUserClickListener(owner = this))
        (binding!!.j as AppCompatTextView).setOnClickListener(OnboardingNewUserClickListener(owner = this, clickType = OnboardingNewUserClickListener.TERMS_AND_CONDITIONS))
        (binding!!.i as AppCompatTextView).setOnClickListener(OnboardingNewUserClickListener(owner = this, clickType = OnboardingNewUserClickListener.PRIVACY_POLICY))
    }
}
