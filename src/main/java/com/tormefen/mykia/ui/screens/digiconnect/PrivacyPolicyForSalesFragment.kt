package com.tormefen.mykia.ui.screens.digiconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.model.n
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.BackKeyListener
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.LoadingWebViewClient

class PrivacyPolicyForSalesFragment:Fragment() {
    private var binding: n? = null
    private lateinit var termsWebView: WebView
    // The back-key listener reads the web view under this name.
    val mTermsConditionWebView: WebView get() = termsWebView
    private val navArgs by navArgs<PrivacyPolicyForSalesFragmentArgs>()
    private lateinit var commonUrl:String
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        binding = n.t(inflater,container)
        // Throws when the strUrl argument is absent.
        commonUrl = navArgs.strUrl!!
        // The title changes only on an exact match with these two pages. Any other URL, including
        // the "-darkscreen" variants the form sends, keeps the layout's title.
        if (commonUrl == "https://app.example/portal/#/user/privacy-policy") {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text=getString(R.string.my_privacy_policy)
        }
        if (commonUrl == "https://app.example/portal/#/user/terms-of-use") {
            (binding!!.d_2 as ToolbarMainCommonBinding).toolbarTitle.text=getString(R.string.my_user_terms)
        }
        (binding!!.d_2 as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(ClickDispatcher(this, 21))
        return binding!!.p()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (commonUrl.isNotEmpty()) {
            termsWebView = binding!!.e as WebView
            termsWebView.webViewClient = WebViewClient()
            // Replaces the client set on the line above; only the last assignment is in effect.
            termsWebView.webViewClient = LoadingWebViewClient(1)
            termsWebView.loadUrl(commonUrl)
            termsWebView.settings.javaScriptEnabled = true
            termsWebView.settings.loadsImagesAutomatically = true
            termsWebView.settings.useWideViewPort = true
            termsWebView.settings.loadWithOverviewMode = true
            termsWebView.setOnKeyListener(BackKeyListener(this, 2))
        }
    }

    /**
     * The binding is cleared with the view, so binding!! is only usable between onCreateView and
     * here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
     companion object {
        const val defaultFlag = 0
    }
}
