/*
 * Handles a tap on the calculator result screen, either popping the navigation stack to its root
 * or moving on with a generated navigation direction.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

// action 0 returns to the root screen, any other value opens the next screen
class CalculateResultClickListener(private val fragment: CalculateResultFragment,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                CommonUtils.popToRoot(fragment.navController)
            }
            else -> {
                // The local action shadows the constructor's action from here on.
                val action =
                    ActionNaviServiceCalculatorResultToNavScheduleAppointment()
                // Navigating only from navi_serviceCalculatorResult stops a repeated tap, arriving
                // after the first navigation, from calling navigate where this action does not
                // exist, which would throw.
                if (fragment.navController.currentDestination?.id ==
                    R.id.navi_serviceCalculatorResult
                ) {
                    fragment.navController.navigate(action)
                }
            }
        }
    }
}
