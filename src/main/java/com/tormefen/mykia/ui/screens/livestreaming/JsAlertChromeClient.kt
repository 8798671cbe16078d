/*
 * Intercepts JavaScript alerts from a WebView page. Only onJsAlert is overridden, so other chrome
 * events keep the default WebChromeClient handling.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.app.AlertDialog
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class JsAlertChromeClient(private val fragment: JoinLinkFragment) : WebChromeClient() {
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Show the JavaScript alert as a native alert dialog

        val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.context)
        builder.setMessage(message)
            .setPositiveButton("OK", DialogClickListener(0))
            .show()

        // The JsResult is cancelled at once, so the page carries on without waiting for the OK
        // tap. Returning true tells the WebView the alert was handled.
        result!!.cancel()
        return true
    }
}
