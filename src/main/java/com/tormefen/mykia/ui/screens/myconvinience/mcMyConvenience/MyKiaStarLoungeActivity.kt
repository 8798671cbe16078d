package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormefen.mykia.ui.screens.home.HomeActivity

/**
 * Entry back to the app's home from the plan screens: hands its extras (gotohomebyproperty) to
 * the home screen on top of the task and closes.
 */
class MyKiaStarLoungeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val home = Intent(this, HomeActivity::class.java)
        intent.extras?.let { home.putExtras(it) }
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(home)
        finish()
    }
}
