/*
 * Shows a web page in a WebView whose address comes from LiveStreamingListFragment.TAG, rewritten
 * to https. onCreateView resolves the NavController, finds the required child views by hand and
 * builds the binding from them, failing with the name of the first missing view. onViewCreated
 * then configures the WebView and loads that address, and onDestroyView clears the binding.
 * commonUrl and lsJoinWebView are lateinit, so onCreateView and onViewCreated must run before
 * anything reads them.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.google.firebase.crashlytics.internal.persistence.c
import com.google.firebase.messaging.v
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.covtermsconditionDialog.BackKeyListener
import com.tormefen.mykia.ui.dialogs.termsandcondition.SwitchableWebViewClient

class JoinLinkFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding asserts non-null, so reading
     * it outside that window throws.
     */
    private var _binding: v? = null

    companion object {
        val defaultValue = 0
    }

    private lateinit var lsJoinWebView: WebView
    /** The join-link page view, as the shared back-key listener reads it. */
    val mLsJoinWebView: WebView get() = lsJoinWebView
    lateinit var navController: NavController

    /**
     * Set in onCreateView and read in onViewCreated, which relies on that call order.
     */
    private lateinit var commonUrl: String

    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
      // Resolved before inflation, so a fragment without a NavController fails here first.
      navController = NavHostFragment.findNavController(this)
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_ls_joinlink, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.ls_join_webview
        val webView = ViewBindings.findChildViewById(view, R.id.ls_join_webview) as WebView?
        if (webView != null) {
            // Each found view advances missingId to the next lookup, so if the web view and
            // progress bar exist but the toolbar does not, the error names toolbar_layout.
            missingId = R.id.progress_bar_main_for_join
            val progressBar =
                ViewBindings.findChildViewById(view, R.id.progress_bar_main_for_join) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.toolbar_layout
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                if (toolbarView != null) {
                    _binding = v(view as LinearLayout, webView, progressBar, c.k(toolbarView), 18)
                    commonUrl = LiveStreamingListFragment.TAG.toString().replace("http://", "https://")
                    ((binding.e_2 as c).e_2 as ImageView).visibility = View.INVISIBLE
                    ((binding.e_2 as c).g as TextView).text = commonUrl
                    ((binding.e_2 as c).g as TextView).visibility = View.GONE
                    ((binding.e_2 as c).d_2 as ImageView).setOnClickListener(ClickDispatcher(this, 29))
                    return binding.m()
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId makes the crash
        // message point to the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view tree; binding throws from here until the next
        // onCreateView.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An empty commonUrl skips all setup, leaving the WebView blank and lsJoinWebView
        // unassigned.
        if (commonUrl.isNotEmpty()) {
            val urlToLoad = commonUrl
            lsJoinWebView = binding.c_2 as WebView
            lsJoinWebView.webViewClient = WebViewClient()
            lsJoinWebView.settings?.javaScriptEnabled = true
            lsJoinWebView.settings?.loadsImagesAutomatically = true

            lsJoinWebView.settings?.useWideViewPort = true
            lsJoinWebView.webChromeClient = WebChromeClient()
            lsJoinWebView.settings?.loadWithOverviewMode = true
            // Each client assignment replaces the previous one, so SwitchableWebViewClient and,
            // below, CustomViewChromeClient are the clients left in effect.
            lsJoinWebView.webViewClient =
                SwitchableWebViewClient(this@JoinLinkFragment, 1)
            lsJoinWebView.webChromeClient =
                JsAlertChromeClient(this@JoinLinkFragment)
            lsJoinWebView.webChromeClient = CustomViewChromeClient(this@JoinLinkFragment)

            // this will load the url of the website
            lsJoinWebView.loadUrl(urlToLoad)
            // Installed after loadUrl; key events reach this listener only while the WebView has
            // focus.
            lsJoinWebView.setOnKeyListener(
                BackKeyListener(
                    this@JoinLinkFragment,
                    3
                )
            )
        }
    }
}
