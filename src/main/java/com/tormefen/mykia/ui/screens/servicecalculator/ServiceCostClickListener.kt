/*
 * Reads the selection strings held by ServiceCostCalculatorFragment, where "NA" marks a choice not
 * yet made. Once every checked field is set, it hands dmsVariantCode, serviceInterval and cityCode
 * to the fragment's view model. The fragment's navController and view model must both be assigned
 * before a click arrives.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

// action 0 returns to the root screen, any other value validates the selections and calculates
class ServiceCostClickListener(private val fragment: ServiceCostCalculatorFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 ->{
                CommonUtils.popToRoot(fragment.navController)
            }
            else -> {
                    // Only the first unset field is reported. For example, with a model and state
                    // chosen but city and engine still "NA", one tap shows only the city message.
                    if ((fragment.vehicleModel == "NA")) {
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    }
                    else if ((fragment.stateName == "NA")) {
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    }
                    else if ((fragment.cityName == "NA")) {
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    }
                    else if ((fragment.engineType == "NA")) {
                        CommonUtils.showSnackbar(fragment, "Please Select Engine")
                    }
                    else if ((fragment.transmissionType == "NA")) {
                        CommonUtils.showSnackbar(fragment, "Please Select Transmission")
                    }
                    else if ((fragment.variantName == "NA")) {
                        CommonUtils.showSnackbar(
                            fragment, "Please Select Variant"
                        )
                    }
                    else if ((fragment.serviceInterval == "NA")) {
                        CommonUtils.showSnackbar(
                            fragment, "Please Select Service Interval"
                        )
                    }
                    else {
                        // The request runs in the view model's scope, so leaving the screen does
                        // not cancel it, and this listener does not use its result.
                        fragment.mServiceCostCalculatorViewModel.viewModelScope
                            .launch {
                                fragment.mServiceCostCalculatorViewModel.fetchServiceCostCoroutine(
                                    fragment.dmsVariantCode,
                                    fragment.serviceInterval, fragment.cityCode
                                )
                            }
                    }

            }
        }
    }
}
