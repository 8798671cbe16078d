package com.tormefen.mykia.ui.screens.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils.startNewActivity
import com.tormefen.mykia.utils.PREF_KEY_TOKEN
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

/**
 * Launcher: checks the app version with the server, shows the update prompt when this build is
 * older, then opens onboarding when nobody is signed in and the home screen otherwise.
 */
class SplashActivity : AppCompatActivity() {
    lateinit var appUpdateDialog: AlertDialog
    lateinit var mHomeActivityViewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        appUpdateDialog = AlertDialog.Builder(this).create()
        // Closing the optional update prompt goes on to the next screen.
        appUpdateDialog.setOnDismissListener { openNextScreen() }
        mHomeActivityViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(HomeViewModel::class.java)
        mHomeActivityViewModel.loadRecentData()
        // Any kind outside 0 to 17 is the splash handler; it reads this build's version code.
        mHomeActivityViewModel.recentDataLive.observe(this, ResourceObserver(SPLASH_KIND, VERSION_CODE, this))
        // Registered second, so it sees the result after the handler above has shown any prompt.
        mHomeActivityViewModel.recentDataLive.observe(this) { result ->
            if (result != null && result !is Resource.Loading && !appUpdateDialog.isShowing) {
                openNextScreen()
            }
        }
    }

    fun openNextScreen() {
        if (isFinishing) return
        if (SharedPreferenceManager.getStringValue(PREF_KEY_TOKEN).isNullOrBlank()) {
            startNewActivity(OnboardingActivity::class.java)
        } else {
            startNewActivity(HomeActivity::class.java)
        }
        finish()
    }

    fun openPlayStore() {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tormefen.mykia")
        startActivity(i)
        finish()
    }

    companion object {
        const val SPLASH_KIND = 18
        /** The version code the home screen's check passes too (android:versionCode). */
        const val VERSION_CODE = 48
    }
}
