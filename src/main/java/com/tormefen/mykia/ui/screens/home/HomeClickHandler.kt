/*
 * Handles home-screen clicks, choosing behaviour by the action code fixed at construction. Action
 * 0 asks for the notification permission. Action 1 hides one group of views and, while the
 * "install" preference is false and the current destination is home or new-user home, shows a
 * second group whose button gets a handler with action 3. Action 2 and every other code hide their
 * views, store "install" as true and reveal the bottom navigation, so action 1 stops showing the
 * second group afterwards.
 */
package com.tormefen.mykia.ui.screens.home

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class HomeClickHandler(
    val activity: HomeActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(source: View) {
        when (action) {
            // Launches the activity's permission launcher with a one-item array holding the
            // notification permission.
            0 -> activity.requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            1 -> {
                // The first group is hidden unconditionally, even when the second group is not
                // shown.
                val binding = activity.binding
                (binding.j as AppCompatImageView).setVisibility(View.GONE)
                (binding.b as LinearLayout).setVisibility(View.GONE)
                (binding.g as Button).setVisibility(View.GONE)
                try {
                    // Only runs while the flag is unset; once actions 2 or 3 have stored true,
                    // this click just hides views.
                    if (!SharedPreferenceManager.getBooleanValue("install")) {
                        val controller = activity.navController
                        val current = controller.currentDestination
                        // Either destination id qualifies; a null current destination matches
                        // neither, so nothing is shown.
                        if (current?.id == R.id.navi_home || controller.currentDestination?.id == R.id.nav_new_user_home) {
                            // Each view's visibility is changed only when it is not already
                            // visible.
                            if ((binding.k as AppCompatImageView).getVisibility() != View.VISIBLE) {
                                binding.k.setVisibility(View.VISIBLE)
                            }
                            if ((binding.h as Button).getVisibility() != View.VISIBLE) {
                                binding.h.setVisibility(View.VISIBLE)
                            }
                            if ((binding.c as LinearLayout).getVisibility() != View.VISIBLE) {
                                binding.c.setVisibility(View.VISIBLE)
                            }
                            // Action 3 falls to the else branch, which hides this group and
                            // finishes the flow.
                            binding.h.setOnClickListener(HomeClickHandler(activity, 3))
                        }
                    }
                } catch (exception: Exception) {
                    // Any exception in this block is printed and reported to the user as a
                    // snackbar on the root view.
                    exception.printStackTrace()
                    CommonUtils.snackbar(activity.binding.root, "Please Try Again Later")
                }
            }
            2 -> {
                val binding = activity.binding
                (binding.i as AppCompatImageView).setVisibility(View.GONE)
                (binding.b as LinearLayout).setVisibility(View.GONE)
                (binding.f as Button).setVisibility(View.GONE)
                // Storing true makes any later action 1 click skip showing the second group.
                SharedPreferenceManager.setBooleanValue("install", true)
                SharedPreferenceManager.getBooleanValue("install").toString()
                activity.navBottomNavigationView.setVisibility(View.VISIBLE)
            }
            else -> {
                // Hides the second group and b, then does the same as action 2.
                val binding = activity.binding
                (binding.k as AppCompatImageView).setVisibility(View.GONE)
                (binding.c as LinearLayout).setVisibility(View.GONE)
                (binding.b as LinearLayout).setVisibility(View.GONE)
                (binding.h as Button).setVisibility(View.GONE)
                SharedPreferenceManager.setBooleanValue("install", true)
                SharedPreferenceManager.getBooleanValue("install").toString()
                activity.navBottomNavigationView.setVisibility(View.VISIBLE)
            }
        }
    }
}
