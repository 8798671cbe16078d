package com.tormefen.mykia.ui.screens.splash

import android.view.View

/**
 * Update button of the splash update prompt. Type 0 is the forced update, any other type the
 * optional one; both open the store listing, as on the home screen.
 */
class SplashUpdateClickListener(private val splash: SplashActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> splash.openPlayStore()
            else -> splash.openPlayStore()
        }
    }
}
