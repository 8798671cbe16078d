package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tormefen.mykia.ui.dialogs.ChooseDealerDialog.DialogMyConviChooseDealer

/**
 * Lets the owner pick another preferred dealer for a plan: opens the dealer chooser with the
 * plan kind (changeDealerActivity) and package (PackageDetails), and closes with it.
 */
class ChangeDealerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val dialog = DialogMyConviChooseDealer()
            dialog.arguments = intent.extras
            dialog.show(supportFragmentManager, TAG)
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
                if (f.tag == TAG && !isChangingConfigurations) finish()
            }
        }, false)
    }

    companion object {
        const val TAG = "change_dealer"
    }
}
