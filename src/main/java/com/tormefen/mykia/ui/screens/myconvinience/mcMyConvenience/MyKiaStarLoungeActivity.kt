package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormefen.mykia.ui.screens.home.HomeActivity

/**
 * The plan screens' way home: with "gotohomebyproperty" it returns to the home screen; the
 * extra is passed on.
 */
class MyKiaStarLoungeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("gotohomebyproperty", false)) {
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("gotohomebyproperty", true)
            )
        }
        finish()
    }
}
