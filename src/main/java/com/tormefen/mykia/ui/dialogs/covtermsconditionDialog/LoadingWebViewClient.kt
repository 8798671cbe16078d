/*
 * Hides the web view while a page loads and shows it once loading finishes, so a half-drawn page
 * is not seen. An id of 1 turns all of this off: visibility is left alone and the default error
 * handling is skipped.
 */
package com.tormefen.mykia.ui.dialogs.covtermsconditionDialog

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

class LoadingWebViewClient(private val id: Int) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (id != 1) {
            view!!.visibility = View.VISIBLE
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (id != 1) {
            // INVISIBLE rather than GONE keeps the view's space in the layout while the page
            // loads.
            view!!.visibility = View.INVISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        if (id != 1) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }
}
