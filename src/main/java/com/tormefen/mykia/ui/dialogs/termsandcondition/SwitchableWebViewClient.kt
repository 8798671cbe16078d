/*
 * Shows or hides a WebView, and for some hosts a progress bar, as pages load, and can redirect
 * link clicks, all chosen by an integer mode. The host fragment is cast to a concrete type that
 * depends on the mode, so the pair passed to the constructor must match. Each page-load callback
 * first calls the base WebViewClient and then changes visibility. onPageStarted hides the content
 * and onPageFinished shows it again.
 */
package com.tormefen.mykia.ui.dialogs.termsandcondition

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.tormefen.mykia.ui.screens.livestreaming.JoinLinkFragment
import com.tormefen.mykia.ui.screens.rewards.RewardsFragment

// mode 0: TermsAndConditionsDialog, 1: JoinLinkFragment, 2: RewardsFragment
class SwitchableWebViewClient(private val host: Fragment, private val mode: Int) : WebViewClient() {
    /**
     * Undoes what onPageStarted did. For modes 0 and 1 it also hides the host's progress bar
     * through the binding, which must be non-null by then.
     */
    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            TermsAndConditionsDialog.DEFAULT_STATE -> {
                super.onPageFinished(view, url)
                view.visibility = View.VISIBLE
                ((host as TermsAndConditionsDialog).binding!!.c_2 as ProgressBar).visibility = View.GONE
            }
            // Mode 1 needs the host to be a JoinLinkFragment, or the cast throws
            // ClassCastException.
            1 -> {
                super.onPageFinished(view, url)
                view.visibility = View.VISIBLE
                ((host as JoinLinkFragment).binding!!.d_2 as ProgressBar).visibility = View.GONE
            }
            else -> {
                super.onPageFinished(view, url)
                view.visibility = View.VISIBLE
            }

        }
    }

    /**
     * For modes 0 and 1 the page is made INVISIBLE and the progress bar is shown until
     * onPageFinished swaps them back.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            TermsAndConditionsDialog.DEFAULT_STATE -> {
                super.onPageStarted(view, url, favicon)
                view.visibility = View.INVISIBLE
                ((host as TermsAndConditionsDialog).binding!!.c_2 as ProgressBar).visibility = View.VISIBLE
            }
            1 -> {
                super.onPageStarted(view, url, favicon)
                view.visibility = View.INVISIBLE
                ((host as JoinLinkFragment).binding!!.d_2 as ProgressBar).visibility = View.VISIBLE
            }
            else -> {
                super.onPageStarted(view, url, favicon)
                // Any mode other than 0 and 1 has no progress bar here. GONE also removes the view
                // from layout until the page finishes.
                view.visibility = View.GONE
            }
        }

    }

    /**
     * Mode 0 returns without calling super, so errors for the terms dialog skip the base handling.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        when (mode) {
            TermsAndConditionsDialog.DEFAULT_STATE -> {
                return
            }
            else -> {
                super.onReceivedError(view, errorCode, description, failingUrl)

            }

        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (mode) {
            // Mode 2 loads the requested URL into the RewardsFragment's own mRewardWebView rather
            // than into view. Returning true stops view from loading the URL itself.
            2 -> {
                (host as RewardsFragment).mRewardWebView.loadUrl(request.url.toString())
                return true
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

    }
}
