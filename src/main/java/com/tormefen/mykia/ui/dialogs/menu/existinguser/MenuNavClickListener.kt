/*
 * Click handler for the existing-user menu that picks a navigation action by actionIndex: 0 opens
 * track service, and any other value opens the dashboard list. It navigates only while the
 * dialog's NavController is still at navi_menu, so a repeated tap after the first navigation does
 * nothing.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.view.View
import com.tormefen.mykia.R

class MenuNavClickListener(
    val dialog: ExistingMenuDialog,
    val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionIndex) {
            0 -> {
                // Exceptions from navigate are printed and swallowed, so a failed navigation
                // leaves the menu where it was without telling the user.
                try {
                    if (
                        dialog.navController.currentDestination?.id
                        == R.id.navi_menu
                    ) {
                        dialog.navController.navigate(
                            R.id.action_menu_to_track_service,
                            null,
                            null
                        )
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            else -> {
                try {
                    if (
                        dialog.navController.currentDestination?.id
                        == R.id.navi_menu
                    ) {
                        dialog.navController.navigate(
                            R.id.action_navi_menu_to_dashboard_list,
                            null,
                            null
                        )
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }
}
