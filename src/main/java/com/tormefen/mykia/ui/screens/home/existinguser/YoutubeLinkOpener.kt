/*
 * Opens a video whose address arrives Base64 encoded, trying the YouTube app with the extracted id
 * before the decoded address itself.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Base64

internal class YoutubeLinkOpener(val fragment: HomeFragment) : HomeItemListener {
    override fun onItemClick(url: String?) {
        val data: ByteArray = Base64.decode(url, 0)
        val text: String = String(data, Charsets.UTF_8)
        // The video id is everything after the last slash, so "a/b/xyz" gives "xyz". Text with no
        // slash is used whole.
        val id: String = text.substring(text.lastIndexOf("/") + 1)
        val appIntent: Intent = Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:$id"))
        val webIntent: Intent = Intent("android.intent.action.VIEW", Uri.parse(text))

        // Falls back to the browser when no YouTube app is installed
        try {
            this.fragment.startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            this.fragment.startActivity(webIntent)
        }

    }
}
