/*
 * Handles the two toolbar-area clicks on the non-Kia vehicle list, with the integer passed at
 * construction choosing what a click does. Action 0 pops the navigation back stack. Action 1 opens
 * the add-vehicle bottom sheet with "isAddVehicleOnMap" set to false, and only while the list
 * screen is still the current destination. Any other action value does nothing. The fragment's
 * navController must be set before a click arrives, and onCreateView sets it before attaching
 * these listeners.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.os.Bundle
import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils
import java.util.HashMap

class NavClickListener : View.OnClickListener {

    private val fragment: NonKiaVehicleListFragment
    private val action: Int

    constructor(fragment: NonKiaVehicleListFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.navController.navigateUp()
            }
            1 -> {
                val currentDestination = fragment.navController.currentDestination
                // Checking the current destination stops a second quick tap, made after navigation
                // has already moved on, from firing an action the new destination does not own.
                if (currentDestination?.id == R.id.nonKiaVehicleListFragment) {
                    try {
                        val args = HashMap<String, Any>()
                        args["isAddVehicleOnMap"] = false
                        val bundle = Bundle()
                        // The key was put just above, so the bundle ends up carrying
                        // isAddVehicleOnMap = false.
                        if (args.containsKey("isAddVehicleOnMap")) {
                            bundle.putBoolean("isAddVehicleOnMap", args["isAddVehicleOnMap"] as Boolean)
                        }
                        // NavController throws IllegalArgumentException when the action cannot be
                        // resolved from the current destination; the catch below turns that into a
                        // snackbar instead of a crash.
                        fragment.navController.navigate(
                            R.id.action_nonKiaVehicleListFragment_to_navBottomSheet_NonKiaAddVehicle,
                            bundle,
                            null
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(fragment,"Please Try Again Later")
                    }

                }
            }
        }
    }
}
