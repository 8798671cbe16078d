package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page named by the "WEBURL" extra (terms and conditions of a plan), titled with the
 * "HEADER" extra.
 */
class KiaForeverActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("HEADER")
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("WEBURL")?.let { webView.loadUrl(it) }
    }
}
