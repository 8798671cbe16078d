/*
 * Runs the step where a phone number is entered for a user whose name arrives as a navigation
 * argument. onCreateView gets a SelectPhoneViewModel, inflates the layout and checks each required
 * child view. It then builds the binding and stores a non-null userName argument in the view
 * model's mutablePhone. onViewCreated then turns the already-registered text into a bold link
 * span, attaches one OnboardingNewPhoneNumberObserver to the view model's phone value and one to
 * its submitEvent, and hands the continue button to a ClickDispatcher. The observer reads binding,
 * phoneNumber and mSelectPhoneNumberViewModel from this fragment, so these must be set before any
 * value reaches it.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.newusernewnumber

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.c
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.LoginByOtpBinding
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.ui.screens.onboarding.ui.landing.LandingLinkSpan
import com.tormefen.mykia.ui.screens.onboarding.ui.selectphone.SelectPhoneViewModel
import com.tormefen.mykia.utils.ViewModelFactory

class OnboardingNewPhoneNumberFragment : Fragment() {

    private val navArgs by navArgs<NewPhoneNumberFragmentArgs>()
    /**
     * Null until onCreateView returns successfully; onViewCreated and the observer dereference it
     * with !!, so both rely on onCreateView having run first.
     */
    var binding: LoginByOtpBinding? = null

    /**
     * "NA" marks that no number has been set; the submit observer navigates to OTP verification
     * only when this differs from "NA", so while it keeps this value a successful response shows
     * its message but stays on this screen.
     */
    var phoneNumber = "NA"
    /**
     * Assigned at the start of onCreateView, before any observer or click handler is attached;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mSelectPhoneNumberViewModel: SelectPhoneViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSelectPhoneNumberViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(SelectPhoneViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_new_phone_number, container, false)
        // Each required child view is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.base_lyt
        val baseLayout: View? = ViewBindings.findChildViewById(view, R.id.base_lyt)
        if (baseLayout != null) {
            c.b(baseLayout)
            missingId = R.id.btn_on_boarding_new_phone_continue
            val continueButton = ViewBindings.findChildViewById(view, R.id.btn_on_boarding_new_phone_continue) as AppCompatButton?
            if (continueButton != null) {
                missingId = R.id.edt_lyt_on_boarding_new_user_name
                if (ViewBindings.findChildViewById(view, R.id.edt_lyt_on_boarding_new_user_name) as TextInputLayout? != null) {
                    missingId = R.id.edt_on_boarding_new_user_phone
                    val phoneEditText = ViewBindings.findChildViewById(view, R.id.edt_on_boarding_new_user_phone) as TextInputEditText?
                    if (phoneEditText != null) {
                        missingId = R.id.txt_on_boarding_new_phone_already_registered
                        val alreadyRegisteredText = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_phone_already_registered) as TextView?
                        if (alreadyRegisteredText != null) {
                            missingId = R.id.txt_on_boarding_new_user_details_label_3
                            val detailsLabel = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_user_details_label_3) as TextView?
                            if (detailsLabel != null) {
                                missingId = R.id.txt_on_boarding_new_user_welcome_label_3
                                val welcomeLabel = ViewBindings.findChildViewById(view, R.id.txt_on_boarding_new_user_welcome_label_3) as TextView?
                                if (welcomeLabel != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's top element must be one, or this throws
                                    // ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = LoginByOtpBinding(root, continueButton, phoneEditText, alreadyRegisteredText, detailsLabel, welcomeLabel, 0)
                                    val userName = navArgs.userName
                                    // A null userName leaves mutablePhone unchanged; otherwise the
                                    // name is stored there before any observer is attached in
                                    // onViewCreated.
                                    if (userName != null) {
                                        mSelectPhoneNumberViewModel.mutablePhone.value = userName
                                    }
                                    return root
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val spannableString = SpannableString(resources.getString(R.string.already_registered_login))
        // Characters at indices 20 through 24 (the end index 25 is exclusive) are made bold and,
        // below, become the link, so the already_registered_login string must have at least 25
        // characters or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 20, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            LandingLinkSpan(
                fragment = this,
                type = 1
            ), 20, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.txtOnBoardingNewPhoneAlreadyRegistered.text = spannableString
        // LinkMovementMethod lets the TextView pass taps to a clickable span in its text; without
        // it a link span would not react.
        binding!!.txtOnBoardingNewPhoneAlreadyRegistered.movementMethod = LinkMovementMethod.getInstance()
        // Both observers are tied to viewLifecycleOwner, so they stop receiving values when this
        // view is destroyed, and a new pair is added if the view is recreated; callbackType picks
        // the branch of onChanged that handles each value.
        mSelectPhoneNumberViewModel.phone.observe(viewLifecycleOwner, OnboardingNewPhoneNumberObserver(owner = this, callbackType = OnboardingNewPhoneNumberObserver.DEFAULT_KEY))
        mSelectPhoneNumberViewModel.submitEvent.observe(viewLifecycleOwner, OnboardingNewPhoneNumberObserver(owner = this, callbackType = OnboardingNewPhoneNumberObserver.SUBMIT_EVENT))
        binding!!.btnOnBoardingNewPhoneContinue.setOnClickListener(
            ClickDispatcher(
                target = this,
                clickId = 7
            )
        )
    }
}
