/*
 * Handles taps on the start-charging screen. Action 0 pops the back stack. Any other action builds
 * a start-charge request from saved preferences and the fragment's navigation arguments, launches
 * StartChargeCoroutine in the view model's scope and may then navigate onward. The redirect check
 * never reads the request's outcome.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging

import android.view.View

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.startCharging.RequestStartCharging
import com.tormefen.mykia.data.network.model.request.startCharging.RequestStartChargingLimits
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class ChargingClickListener(
    private val fragment: StartChargingFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(safeView: View?) {
        when (action) {
            DEFAULT_INDEX -> {
                fragment.navController.popBackStack()
            }
            else -> {
                // A missing vehicle id becomes an empty string, but a null connector id, location
                // id, target or cpoName skips the request with no message. The redirect check
                // below still runs in that case.
                val vehicleId = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_PREFERRED_VEHICLE_ID") ?: ""
                val connectorId = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CONNECTOR_ID")
                if (connectorId != null) {
                    val locationId = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_LOCATION_ID")
                    if (locationId != null) {
                        val target = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_TARGET")
                        if (target != null) {
                            val cpoName = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
                            if (cpoName != null) {
                                var energy: String? = null
                                var time: String? = null
                                var money: String? = null
                                // Only the selected card's limit is set, and an unrecognised
                                // selectedCard leaves all three null. For example, cardEnergy with
                                // estimateUnit 7.5 sends energy "7500" with null time and money.
                                // Because toInt() drops fractions, 7.5004 also gives "7500".
                                when (fragment.args.selectedCard) {
                                    "cardMoney" -> {
                                        money = fragment.args.estimateAmt.toString()
                                    }
                                    "cardTime" -> {
                                        time = fragment.args.estimateTime.toString()
                                    }
                                    "cardEnergy" -> {
                                        // kWh to Wh
                                        energy = (fragment.args.estimateUnit * 1000).toInt().toString()
                                    }
                                }
                                val requestStartCharging = RequestStartCharging(
                                    connectorId, locationId,
                                    RequestStartChargingLimits(
                                        energy, time, money
                                    ), "startCharge", target, vehicleId, cpoName
                                )
                                requestStartCharging.toString()
                                val viewModel: StartChargingViewModel = fragment.startChargingViewModel
                                // viewModelScope ties the request to the view model rather than
                                // the fragment's view, so it is cancelled only when the view model
                                // is cleared. Loading and the result reach the fragment through
                                // loadingLiveData.
                                viewModel.viewModelScope.launch {
                                    StartChargeCoroutine(
                                        viewModel, requestStartCharging
                                    ).run()
                                }
                            }
                        }
                    }
                }
                // The redirect happens only when PREF_IS_REDIRECT_TO_NEXT is true, and it happens
                // even if the request above was skipped.
                if (SharedPreferenceManager.getBooleanValue("PREF_IS_REDIRECT_TO_NEXT")) {
                    val startChargingFragment = fragment
                    val controller = startChargingFragment.navController
                    val destination = controller.currentDestination
                    // After the first navigation the current destination changes, so this check
                    // ignores a repeated tap instead of firing the action from another
                    // destination.
                    if (destination != null && destination.id == R.id.startChargingFragment) {
                        try {
                            val estimateUnit = startChargingFragment.args.estimateUnit
                            val estimateAmt = startChargingFragment.args.estimateAmt
                            val connectorType = startChargingFragment.args.connectorType
                            val estimateTime = startChargingFragment.args.estimateTime
                            val actionStartChargingToPrepareCharging = ActionStartChargingToPrepareCharging(
                                estimateUnit,
                                estimateAmt, connectorType, estimateTime
                            )
                            controller.navigate(actionStartChargingToPrepareCharging)
                        } catch (e: IllegalArgumentException) {
                            // navigate throws IllegalArgumentException when the action cannot be
                            // resolved from the current destination. The trace is printed and a
                            // retry message is shown instead of crashing.
                            e.printStackTrace()
                            CommonUtils.showSnackbar(startChargingFragment, "Please Try Again Later")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The value 0 selects the pop-back branch, and the fragment passes the same value for its
         * toolbar image.
         */
        private const val DEFAULT_INDEX = 0
    }
}
