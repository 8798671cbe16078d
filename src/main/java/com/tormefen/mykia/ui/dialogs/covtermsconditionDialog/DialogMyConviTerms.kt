/*
 * Shows a dialog that loads a portal page in a WebView and runs a two-step OTP flow: one button
 * asks a view model to send an OTP, and another checks that the entered code has five characters
 * before asking for verification. onCreateView gets the view models and the nav controller, then
 * binds the layout's child views into a SalesMenuBinding. onViewCreated and loadWebView reach the
 * views through the non-null binding, which onDestroyView clears, so they work only while the view
 * exists. Each request registers a DialogMyConviTermsObserver, tagged with its own number, which
 * reads and writes this dialog's exposed properties.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.chaos.view.PinView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestVerifyMyConviOtp
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Ew
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mc
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mcf
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.Mcp
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.SalesMenuBinding
import com.tormefen.mykia.ui.screens.revieworder.ReviewOrderViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

class DialogMyConviTerms : DialogFragment() {

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }

    /**
     * Assigned only in loadWebView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mConvAccessWebView: WebView
    lateinit var savedUrl: String
    /**
     * Backing fields for the *_response properties below; they are lateinit, so reading a getter
     * before something has set it throws.
     */
    lateinit var ewRequest: Ew
    lateinit var mcRequest: Mc
    lateinit var mcpRequest: Mcp
    lateinit var mcfRequest: Mcf
    var sizeScale: Float = 0f

    /**
     * All four are assigned at the start of onCreateView, before any click listener in
     * onViewCreated can use them.
     */
    lateinit var mLoginByOtpViewModel: TermsConditionViewModel
    lateinit var otpViewModel: CovTermsViewModel
    lateinit var conTermsViewModel: TermsConditionViewModel
    lateinit var reviewOrderViewModel: ReviewOrderViewModel
    var defaultText: String = ""
    var placeholderText: String = ""

    lateinit var navController: NavController
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in this class depends
     * on that.
     */
    var binding: SalesMenuBinding? = null

    // Names the dialog's observer reads and writes: the cart's plan entries, the view models by
    // their roles, and the details sent on to the payment screen.
    var ew_response: Ew
        get() = ewRequest
        set(value) { ewRequest = value }
    var mc_response: Mc
        get() = mcRequest
        set(value) { mcRequest = value }
    var mcp_response: Mcp
        get() = mcpRequest
        set(value) { mcpRequest = value }
    var mcf_response: Mcf
        get() = mcfRequest
        set(value) { mcfRequest = value }
    /**
     * Read-only aliases for the view models, so the observer can reach them under role names.
     */
    val terms_condi_viewmodel: CovTermsViewModel get() = otpViewModel
    val reviewordercartdetails_viewmodel: ReviewOrderViewModel get() = reviewOrderViewModel
    var email: String = ""
    var model: String = ""
    var flag_purchased_programs: String = ""



    /**
     * Inflates the layout and builds the binding from its child views, or throws if any required
     * child is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this.mLoginByOtpViewModel =
            ViewModelProviderHelper(this, ViewModelFactory())
                .get(TermsConditionViewModel::class.java)
        this.otpViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(CovTermsViewModel::class.java)
        this.conTermsViewModel =
            ViewModelProviderHelper(
                this,
                ViewModelFactory()
            ).get(TermsConditionViewModel::class.java)

        this.reviewOrderViewModel =
            ViewModelProviderHelper(this, ViewModelFactory())
                .get(ReviewOrderViewModel::class.java)

        // Throws IllegalStateException unless this fragment sits in a navigation graph, so the
        // dialog must be opened through navigation.
        this.navController = NavHostFragment.findNavController(this)

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_my_convi_terms, container, false)
        // Binds every child view; the id of the first missing one is reported below
        var id = R.id.btn_i_accept_Send
        // run is inline, so return root leaves onCreateView itself, while return@run only leaves
        // the block and falls through to the throw. For example, if lyt_resend is missing, id was
        // set to R.id.lyt_resend just before, and the message names that view.
        run {
            val btnIAcceptSend = ViewBindings.findChildViewById(view, R.id.btn_i_accept_Send) as AppCompatButton? ?: return@run
            id = R.id.btn_submit_otp
            val btnSubmitOtp = ViewBindings.findChildViewById(view, R.id.btn_submit_otp) as AppCompatButton? ?: return@run
            id = R.id.enter_otp_label
            val enterOtpLabel = ViewBindings.findChildViewById(view, R.id.enter_otp_label) as TextView? ?: return@run
            id = R.id.ic_cancel_dialog_cross
            val icCancelDialogCross = ViewBindings.findChildViewById(view, R.id.ic_cancel_dialog_cross) as ImageView? ?: return@run
            id = R.id.ll_for_otp
            val llForOtp = ViewBindings.findChildViewById(view, R.id.ll_for_otp) as LinearLayout? ?: return@run
            id = R.id.ll_i_accept_sendotp
            val llIAcceptSendotp = ViewBindings.findChildViewById(view, R.id.ll_i_accept_sendotp) as LinearLayout? ?: return@run
            id = R.id.ll_terms_conv_and_otp
            val llTermsConvAndOtp = ViewBindings.findChildViewById(view, R.id.ll_terms_conv_and_otp) as LinearLayout? ?: return@run
            id = R.id.lyt_resend
            val lytResend = ViewBindings.findChildViewById(view, R.id.lyt_resend) as ConstraintLayout? ?: return@run
            id = R.id.lyt_submit_otp
            val lytSubmitOtp = ViewBindings.findChildViewById(view, R.id.lyt_submit_otp) as ConstraintLayout? ?: return@run
            id = R.id.txt_choose_your_kia_car
            val txtChooseYourKiaCar = ViewBindings.findChildViewById(view, R.id.txt_choose_your_kia_car) as TextView? ?: return@run
            id = R.id.txt_enter_otp_value
            val txtEnterOtpValue = ViewBindings.findChildViewById(view, R.id.txt_enter_otp_value) as PinView? ?: return@run
            id = R.id.txt_resend_label
            val txtResendLabel = ViewBindings.findChildViewById(view, R.id.txt_resend_label) as AppCompatTextView? ?: return@run
            id = R.id.webview_for_myconvi_or_accessories
            val webviewForMyconviOrAccessories =
                ViewBindings.findChildViewById(view, R.id.webview_for_myconvi_or_accessories) as WebView? ?: return@run

            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            binding = SalesMenuBinding(
                root, btnIAcceptSend, btnSubmitOtp, enterOtpLabel, icCancelDialogCross, llForOtp,
                llIAcceptSendotp, llTermsConvAndOtp, lytResend, lytSubmitOtp, txtChooseYourKiaCar,
                txtEnterOtpValue, txtResendLabel, webviewForMyconviOrAccessories
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    /**
     * JavaScript is switched on below, which lint flags without this suppression.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView(url: String) {
        // Throws NullPointerException if called after onDestroyView has cleared the binding.
        mConvAccessWebView = binding!!.viewSpecialConsumer as WebView
        mConvAccessWebView.webViewClient = WebViewClient()
        mConvAccessWebView.webViewClient = LoadingWebViewClient(0)
        mConvAccessWebView.loadUrl("https://vehicle-portal.example/portal/#/user/tns-ownership-program-accessories")
        mConvAccessWebView.settings?.javaScriptEnabled = true
        mConvAccessWebView.settings?.loadsImagesAutomatically = true
        // Together with loadWithOverviewMode, the page is laid out at its own viewport width and
        // then zoomed out to fit the WebView.
        mConvAccessWebView.settings?.useWideViewPort = true
        mConvAccessWebView.settings?.loadWithOverviewMode = true
        mConvAccessWebView.setOnKeyListener(BackKeyListener(this, 0))

    }

    /**
     * The dialog and its window exist by onStart, so the size set here is the one used: full
     * screen width, with height following the content.
     */
    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, so the size change is skipped
        // then.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Either value of the flag leads to the same load. An IllegalArgumentException from it is
        // logged, and a retry message is shown instead of crashing.
        val st = SharedPreferenceManager.getBooleanValue("NightMode")

        if (st) {
            try {
                loadWebView("https://vehicle-portal.example/portal/#/user/tns-ownership-program-accessories")
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                CommonUtils.showSnackbar(
                    this,
                    "Please Try Again Later"
                )
            }
        } else {
            try {
                loadWebView("https://vehicle-portal.example/portal/#/user/tns-ownership-program-accessories")
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                CommonUtils.showSnackbar(
                    this,
                    "Please Try Again Later"
                )

            }
        }


        (binding!!.headerIndicatorSales as ImageView).setOnClickListener {
            // Navigating only while this dialog is the current destination keeps a second quick
            // tap from firing the action from a destination that lacks it, which would throw
            // IllegalArgumentException.
            if (navController.currentDestination?.id == R.id.my_convi_terms) {
                navController.navigate(
                    R.id.action_navi_my_convi_terms,
                    Bundle(),
                    null
                )
            }
        }

        (binding!!.txtMenuBookKia as AppCompatButton).setOnClickListener {

            // The !! throws if no phone number is stored under pref_phone.
            this.mLoginByOtpViewModel.sendOtpCoroutine(SharedPreferenceManager.getStringValue("pref_phone")!!)
            // Old observers are removed first so that repeated taps do not stack observers and
            // each result is handled by just one observer.
            this.mLoginByOtpViewModel.termsEvent.removeObservers(viewLifecycleOwner)
            this.mLoginByOtpViewModel.termsEvent.observe(
                viewLifecycleOwner,
                DialogMyConviTermsObserver(this@DialogMyConviTerms, 2)
            )
        }

        (binding!!.txtMenuBookTestDrive as AppCompatButton).setOnClickListener {

            // The checks run in order: "" gives the empty message, "123" (length 3) gives the
            // incomplete message, and only a five-character code such as "12345" reaches
            // verification.
            if ((binding!!.txtMenuSpecialConsumerOffer as PinView).text.toString().isEmpty()) {
                CommonUtils.showSnackbar(this@DialogMyConviTerms, "OTP should not be empty")
            } else if ((binding!!.txtMenuSpecialConsumerOffer as PinView).text.toString().length != 5) {
                CommonUtils.showSnackbar(this@DialogMyConviTerms, "Please enter complete OTP")
            } else if ((binding!!.txtMenuSpecialConsumerOffer as PinView).text.toString().isNotEmpty()) {

                // The request holds the entered code, the fixed "MyKia" string and the stored
                // phone number.
                val otpRequest = RequestVerifyMyConviOtp(
                    (binding!!.txtMenuSpecialConsumerOffer as PinView).text.toString(),
                    "MyKia",
                    SharedPreferenceManager.getStringValue("pref_phone")
                )

                // Verification reports on paymentEvent, not termsEvent, so its observer is
                // attached there with tag 0.
                conTermsViewModel.verifyOtpCoroutine(otpRequest)
                conTermsViewModel.paymentEvent.removeObservers(viewLifecycleOwner)
                conTermsViewModel.paymentEvent.observe(
                    viewLifecycleOwner,
                    DialogMyConviTermsObserver(this@DialogMyConviTerms, 0)
                )

            }
        }

        (binding!!.expHeaderSales as ConstraintLayout).setOnClickListener {
            // Same send flow as the button above, but through conTermsViewModel and with observer
            // tag 1.
            conTermsViewModel.sendOtpCoroutine(SharedPreferenceManager.getStringValue("pref_phone")!!)
            conTermsViewModel.termsEvent.removeObservers(viewLifecycleOwner)
            conTermsViewModel.termsEvent.observe(
                viewLifecycleOwner,
                DialogMyConviTermsObserver(this@DialogMyConviTerms, 1)
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, so the fragment does not hold them
        // while it outlives its view.
        binding = null
    }


}
