/*
 * While the page is in fullscreen, customView holds the page's view and is non-null; outside
 * fullscreen it is null. onShowCustomView first saves the window's system UI visibility and
 * requested orientation and keeps the callback. It then attaches the view over the whole window.
 * onHideCustomView undoes these steps in reverse: it detaches the view, restores both saved values
 * and only then notifies the callback.
 */
package com.tormefen.mykia.ui.screens.livestreaming

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import org.webrtc.ContextUtils

/*
  Shows the WebView's custom (fullscreen) view over the activity's decor view
 */
class CustomViewChromeClient(
    private val fragment: JoinLinkFragment
) :
    WebChromeClient() {
    private var customView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null
    private var mOriginalOrientation = 0
    private var mOriginalSystemUiVisibility = 0

    override fun getDefaultVideoPoster(): Bitmap? {
        if (customView == null) {
            return null
        }
        return BitmapFactory.decodeResource(
            ContextUtils.getApplicationContext().resources, 2130837573
        )
    }

    override fun onHideCustomView() {
        (fragment.activity!!.window.decorView as FrameLayout).removeView(customView)
        customView = null
        fragment.activity!!.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
        fragment.activity!!.requestedOrientation = mOriginalOrientation
        // Requires an earlier onShowCustomView with a non-null callback; without one, the !!
        // throws.
        mCustomViewCallback!!.onCustomViewHidden()
        mCustomViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback?) {
        // A second show request while a view is already up closes the current one, and the new
        // view is not shown.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customView = paramView
        // Saved before the window is changed so that onHideCustomView can put them back.
        mOriginalSystemUiVisibility = fragment.activity!!.window.decorView.systemUiVisibility
        mOriginalOrientation = fragment.activity!!.requestedOrientation
        mCustomViewCallback = paramCustomViewCallback
        (fragment.activity!!.window.decorView as FrameLayout).addView(
            customView,
            FrameLayout.LayoutParams(-1, -1)
        )
        fragment.activity!!.window.decorView.systemUiVisibility = 3846
    }
}
