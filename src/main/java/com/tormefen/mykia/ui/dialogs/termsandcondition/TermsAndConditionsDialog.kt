/*
 * Shows one URL from the strUrl navigation argument in a full-screen dialog with a WebView and a
 * toolbar. onCreateView stores the argument, picks the toolbar title from it and wires the back
 * button. onViewCreated then turns the argument into the URL to load and hands it to
 * loadTermsPage. loadTermsPage sets up the WebView with SwitchableWebViewClient in mode 0, which
 * reads this dialog's binding to toggle a progress bar. Because of that, binding must be set
 * before any page starts loading.
 */
package com.tormefen.mykia.ui.dialogs.termsandcondition

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.model.n
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.BackKeyListener

class TermsAndConditionsDialog : DialogFragment() {
    var navController: NavController? = null
    private val navArgs by navArgs<TermsAndConditionsDialogArgs>()
    lateinit var mTermsConditionWebView: WebView
    /**
     * Nullable, but dereferenced with !! here and by SwitchableWebViewClient. Every use after
     * onCreateView therefore assumes it has been assigned.
     */
    var binding: n? = null
    /**
     * Assigned in onCreateView and read in onViewCreated. This relies on the fragment lifecycle
     * calling them in that order.
     */
    private lateinit var mCommonUrl: String

    /**
     * Resizes the window to MATCH_PARENT in both dimensions each time the dialog resumes. The !!
     * calls assume the dialog and its window already exist at this point.
     */
    override fun onResume() {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val attributes = dialog!!.window!!.attributes
        attributes.width = width
        attributes.height = height
        dialog!!.window!!.attributes = attributes
        super.onResume()
    }

    /**
     * The default onCreateDialog builds the dialog with getTheme(). That makes this style, not the
     * one passed to setStyle, the theme the dialog is created with.
     */
    override fun getTheme(): Int = R.style.ThemeMenuDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        navController = findNavController()

        binding = n.t(inflater, container)

        // Read once here, ahead of the title checks below, and kept for onViewCreated.
        mCommonUrl = navArgs.strUrl


        // Earlier branches win. A portal page is told by its path, whatever host the caller names
        // the portal under. Most pages need the path to end the URL, but the extended-warranty and
        // convenience pages use contains(), so paths that extend those still match. The
        // marker URL gets an empty title, and anything unmatched falls back to the terms title.
        if (mCommonUrl.endsWith("/portal/#/user/privacy-policy")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_privacy_policy)
        } else if (mCommonUrl.endsWith("/portal/#/user/privacy-policy-darkscreen")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_privacy_policy)
        } else if (mCommonUrl.endsWith("/portal/#/user/terms-of-use")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_user_terms)
        } else if (mCommonUrl.endsWith("/portal/#/user/terms-of-use-darkscreen")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_user_terms)
        } else if (mCommonUrl.contains("/portal/#/user/terms-of-use-extended-warranty")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.extended_warrenty)
        } else if (mCommonUrl.contains("/portal/#/user/terms-of-use-extended-warranty")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.extended_warrenty)
        } else if (mCommonUrl.contains("/portal/#/user/terms-of-use-my-convenience")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_convenience)
        } else if (mCommonUrl.contains("/portal/#/user/terms-of-use-my-convenience")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.my_convenience)
        } else if (mCommonUrl == "https://www.tormefen.com/in/discover-kia/kia-in-india/about-us.html") {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.about_us)
        } else if (mCommonUrl == "https://www.tormefen.com/in/utility/contact-us.html") {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = "Contact Us"
        } else if (mCommonUrl == "https://www.tormefen.com/in/utility/privacy-policy.html") {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = "Privacy Policy"
        } else if (mCommonUrl.endsWith("/portal/#/user/cancellation-refund-policy")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = "Cancellation and Refund Policy"
        } else if (mCommonUrl.endsWith("/portal/#/user/shipping-policy")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = "Shipping Policy"

        } else if (mCommonUrl.contains("_Salesforce")) {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = ""
        } else {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.terms_conditions)
        }


        (binding!!.d_2 as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(ClickDispatcher(this, 8))

        // The view that binding.p() returns becomes the dialog's content view.
        return binding!!.p()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty argument loads nothing, so the WebView stays as inflated.
        if (mCommonUrl.isNotEmpty()) {
            // The keys "deletiondark" and "deletionlite" are not URLs. Each one maps to a fixed
            // account-deletion-policy page.
            if (mCommonUrl == "deletiondark") {
                loadTermsPage("https://mykia.kiaindia.net/portal/#/user/acnt-deletion-policy-dkm")
            } else if (mCommonUrl == "deletionlite") {
                loadTermsPage("https://mykia.kiaindia.net/portal/#/user/acnt-deletion-policy")
            }else if (mCommonUrl.contains("_Salesforce")) {
                val appendedUrl = mCommonUrl.substringBefore("+_")
                loadTermsPage(appendedUrl)
            } else {
                loadTermsPage(mCommonUrl)
            }


        }
    }


    /**
     * Each call takes the WebView from binding.e, installs a new client and starts a fresh load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadTermsPage(url: String) {
        mTermsConditionWebView = binding!!.e as WebView
        // Overwritten on the next line, so only SwitchableWebViewClient handles callbacks.
        mTermsConditionWebView.webViewClient = WebViewClient()
        // DEFAULT_STATE selects mode 0. In that mode the progress bar c_2 is toggled on page start
        // and finish, and load errors return without calling the base handler.
        mTermsConditionWebView.webViewClient = SwitchableWebViewClient(this, DEFAULT_STATE)
        // The URL is requested before the settings below are applied to this WebView.
        mTermsConditionWebView.loadUrl(url)
        mTermsConditionWebView.settings.javaScriptEnabled = true
        mTermsConditionWebView.settings.loadsImagesAutomatically = true
        mTermsConditionWebView.settings.useWideViewPort = true
        mTermsConditionWebView.settings.loadWithOverviewMode = true
        mTermsConditionWebView.setOnKeyListener(BackKeyListener(this, 1))
    }

    companion object {
        /**
         * Shared with SwitchableWebViewClient as the mode value for this dialog, so both must
         * agree on it.
         */
        const val DEFAULT_STATE: Int = 0
    }


}
