/*
 * Builds a WebView in code as the whole content, titles the activity from the HEADER extra and
 * loads the WEBURL extra. Without WEBURL the view stays blank.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows a terms page: the address in WEBURL, the title in HEADER. */
class KiaForeverActivity : AppCompatActivity() {
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("HEADER")
        webView = WebView(this)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra("WEBURL")?.let { webView.loadUrl(it) }
    }
}
