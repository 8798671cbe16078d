/*
 * Handles taps on the add-fuel-log screen: each instance either navigates back or validates the
 * form held by AddFuelLogFragment and submits it. Validation reads the fragment's binding and
 * selection fields in a fixed order and stops at the first failure, showing that failure's message
 * in a snackbar, so at most one message appears per tap. When every check passes, the date text is
 * reformatted and the selected fuel-filled option is mapped to an entry of the fragment's
 * pendingItems. A RequestAddFuelLog is then handed to the fragment's viewModel inside
 * viewModelScope.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.fuellog.RequestAddFuelLog
import com.tormefen.mykia.utils.CommonUtils
import java.util.Date
import kotlinx.coroutines.launch
import com.tormefen.mykia.ui.screens.fuellog.addFuelLog

/**
 * The action is fixed at construction, so each button needs its own listener: 0 goes back, and any
 * other value submits.
 */
class FuelLogClickListener(
    private val fragment : AddFuelLogFragment,
    private val action : Int
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when(action){

            0 -> {
                // Leaves the screen without reading or validating any of the form's fields.
                fragment.navController.popBackStack()
            }
            else -> {
                //Validation
                var validated = true

                // binding!! throws if the fragment's binding is null at click time, and this sits
                // outside the try below, so that failure never becomes a snackbar.
                with(fragment.binding!!){
                    // The checks form one else-if chain, so only the first failing field is
                    // reported; emailInput is the field checked as the date, and its text is later
                    // parsed with "dd MMM, yyyy".
                    if(emailInput.text.isNullOrEmpty()){
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Select Date")
                    }else if(fragment.selectedState == "NA"){
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    }else if(fragment.selectedIndex == null){
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    }else if(fragment.selectedCity == "NA"){
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    } else if(addressInput.text.isNullOrEmpty()){
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Enter Fuel Station")
                    }else if(phoneInput.text.isNullOrEmpty()) {
                        validated = false
                        CommonUtils.showSnackbar(fragment, "Please Enter Liters Of Fuel")
                    }else {
                        if(!phoneInput.text.isNullOrEmpty()){

                            val liters = phoneInput.text.toString().toDoubleOrNull()

                            // Liters must be a number and must not exceed the model's fuel tank capacity
                            if (liters == null) {
                                validated = false
                                CommonUtils.showSnackbar(fragment, "Please Enter Liters Of Fuel")
                            } else if (fragment.fillCategory != "NA") {
                                if((fragment.fillCategory == "SELTOS") && (liters > 50)){
                                    CommonUtils.showSnackbar(fragment, "Your car's fuel tank capacity is 50 liters. Please enter liters of fuel according to your car's fuel tank capacity.")
                                    validated = false
                                }else if((fragment.fillCategory == "SONET") && (liters > 45)){
                                    CommonUtils.showSnackbar(fragment, "Your car's fuel tank capacity is 45 liters. Please enter liters of fuel according to your car's fuel tank capacity.")
                                    validated = false
                                }else if((fragment.fillCategory == "CARNIVAL") && (liters > 60)){
                                    CommonUtils.showSnackbar(fragment, "Your car's fuel tank capacity is 60 liters. Please enter liters of fuel according to your car's fuel tank capacity.")
                                    validated = false
                                }else if((fragment.fillCategory == "CARENS") && (liters > 45)){
                                    CommonUtils.showSnackbar(fragment, "Your car's fuel tank capacity is 45 liters. Please enter liters of fuel according to your car's fuel tank capacity.")
                                    validated = false
                                }
                            }
                        }
                        // The second group of checks runs only if the liters stage passed, which
                        // keeps the rule of one message per tap.
                        if(validated){
                            if(noteInput.text.isNullOrEmpty()){
                                validated = false
                                CommonUtils.showSnackbar(fragment, "Please Enter Odometer")
                            }else if(nameInput.text.isNullOrEmpty()){
                                validated = false
                                CommonUtils.showSnackbar(fragment, "Please Enter Amount Spend On Fuel")
                            }else if(toggleFuelFilledCategory.selectedButtons.isEmpty()){
                                validated = false
                                CommonUtils.showSnackbar(fragment, "Please Select Fuel Filled")
                            }
                        }
                    }

                    if(validated){
                        try {

                            // Converts the date text from "dd MMM, yyyy" to "yyyy-MM-dd" for the
                            // request; if parse returns null, formattedDateTime is null and is
                            // passed on as null.
                            val originalFormat = CommonUtils.dateFormat("dd MMM, yyyy")
                            val date: Date? = originalFormat.parse(emailInput.text.toString())
                            val formattedDateTime = date?.let { CommonUtils.dateFormat("yyyy-MM-dd").format(it).toString() }

                            // Index of the last selected fuel-filled option
                            var position = 0
                            // Keeps the last child whose isSelected is true, so when several are
                            // selected the highest index wins; if none reports selected, position
                            // stays 0.
                            for (i in 0 until toggleFuelFilledCategory.childCount) {
                                if((toggleFuelFilledCategory.getChildAt(i)).isSelected){
                                    position = i
                                }
                            }
                            // pendingItems must line up index for index with the toggle group's
                            // children; an index past its end throws, and the catch below turns
                            // that into the generic snackbar.
                            val data = fragment.pendingItems[position]

                            // The arguments are positional, so their order must match
                            // RequestAddFuelLog's constructor; only the station text is trimmed,
                            // and selectedIndex cannot be null at this point.
                            val reqAddJobLog = RequestAddFuelLog(
                                nameInput.text.toString(),
                                fragment.selectedIndex.toString(),
                                fragment.selectedTimestamp,
                                phoneInput.text.toString(),
                                data.id.toString(),
                                addressInput.text.toString().trim(),
                                noteInput.text.toString(),
                                "MYKIA",
                                formattedDateTime,
                            )

                            val viewModel = fragment.viewModel
                            // launch returns at once, so addFuelLog runs after onClick has ended,
                            // and anything it throws is not caught by this try.
                            viewModel.viewModelScope.launch {
                                viewModel.addFuelLog(reqAddJobLog)
                            }
                        }catch (e: java.lang.Exception){
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }

                }

            }
        }
    }
}
