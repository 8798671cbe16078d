/*
 * Handles my-cars dialog taps by index: 0 opens the add-another-car screen, and any other index
 * pops the car list.
 */
package com.tormefen.mykia.ui.dialogs

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.tormefen.mykia.R

internal class MyCarsDialogClickListener(private val dialog: MyCarsDialog, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // Navigates only while the car list is current, so a tap made from another destination
            // does nothing.
            0 -> if (dialog.navController.currentDestination?.id == R.id.nav_my_car_list) {
                dialog.navController.navigate(R.id.action_nav_my_car_list_to_add_another_car, null)
            }
            else -> NavHostFragment.findNavController(dialog).navigate(R.id.action_navi_my_car_list_pop, null, null)
        }
    }
}
