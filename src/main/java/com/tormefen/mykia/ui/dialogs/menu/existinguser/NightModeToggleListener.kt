/*
 * Flips the app-wide night mode from one of two menu dialogs and updates that dialog's toggle
 * image to match. The index picks which dialog type the fragment is cast to. nightMode is the mode
 * in force when the listener was built, so the direction of every click is fixed at construction.
 * Each branch sets AppCompatDelegate's default mode, swaps the drawable and stores the new state
 * under the "NightMode" boolean preference.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.dialogs.menu.newuser.NewUserMenuDialog
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * nightMode is read-only, so a listener built with false switches to night on every click until a
 * new listener is set with the updated value.
 */
class NightModeToggleListener(
    private val nightMode: Boolean,
    private val fragment: DialogFragment,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Index 0 expects an ExistingMenuDialog, and any other DialogFragment throws
                // ClassCastException. A null binding throws NullPointerException at the !! uses.
                val dialog = fragment as ExistingMenuDialog

                if (!nightMode) {

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    val nightModeOnImage =
                        dialog.resources.getDrawable(R.drawable.ic_toggle_new_light)
                    dialog.binding!!.switchImage.setImageDrawable(nightModeOnImage)
                    // Layout params are in pixels, so the image is fixed at 170 wide by 190 high
                    // whatever the screen density. Setting the fields does not re-measure the
                    // view, which is why requestLayout follows.
                    dialog.binding!!.switchImage.layoutParams.height = 190
                    dialog.binding!!.switchImage.layoutParams.width = 170
                    SharedPreferenceManager.setBooleanValue("NightMode", true)

                    dialog.binding!!.switchImage.requestLayout()

                } else {
                    // switch to day mode

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    val nightModeOffImage =
                        dialog.resources.getDrawable(R.drawable.ic_toggle_new_night)
                    dialog.binding!!.switchImage.setImageDrawable(nightModeOffImage)
                    dialog.binding!!.switchImage.layoutParams.height = 190
                    dialog.binding!!.switchImage.layoutParams.width = 170
                    SharedPreferenceManager.setBooleanValue("NightMode", false)
                    dialog.binding!!.switchImage.requestLayout()

                }
            }
            else -> {

                // Every index other than 0 is treated as a NewUserMenuDialog. This branch swaps
                // only the image and leaves the switch's size as it was.
                val dialog = fragment as NewUserMenuDialog
                if (!nightMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    val nightModeOnImage =
                        dialog.resources.getDrawable(R.drawable.ic_toggle_new_light)
                    dialog.binding!!.newUserSwitch.setImageDrawable(nightModeOnImage)
                    SharedPreferenceManager.setBooleanValue("NightMode", true)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    val nightModeOffImage =
                        dialog.resources.getDrawable(R.drawable.ic_toggle_new_night)
                    dialog.binding!!.newUserSwitch.setImageDrawable(nightModeOffImage)
                    SharedPreferenceManager.setBooleanValue("NightMode", false)
                }

            }
        }


    }

}
