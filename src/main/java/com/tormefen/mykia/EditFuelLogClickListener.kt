/*
 * Handles the two buttons of the fuel-log edit screen: position 0 goes back, and any other
 * position checks the form and, if it passes, sends the edit. Checking reads the fragment's
 * binding and selections in a fixed order and stops at the first failure with a snackbar. The
 * litres value is also checked against the tank limit for the fragment's selectedState. Submitting
 * turns the displayed date into the request format and maps the selected fuel-filled toggle to a
 * category id. It then builds a RequestEditFuelLog and runs EditFuelLogJob in the view model's
 * coroutine scope.
 */
package com.tormefen.mykia

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.fuellog.RequestEditFuelLog
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.ui.screens.fuellog.EditFuelLogJob
import kotlinx.coroutines.launch

/**
 * The fragment and clickPosition are fixed when the listener is built, so each button gets its own
 * instance.
 */
class EditFuelLogClickListener(
    val fragment: EditFuelLogFragment,
    val clickPosition: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickPosition) {
            0 -> {
                fragment.navController.popBackStack()
            }

            else -> {
                if (isFormValid()) {
                    submit()
                }
            }
        }
    }




    /**
     * Each check returns false on the first empty or invalid input, so the user sees one message
     * at a time, in the order the checks are written.
     */
    private fun isFormValid(): Boolean {
        val binding = fragment.binding!!
        when {
            binding.emailInput.text.isNullOrEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please select date")
                return false
            }
            fragment.selectedCategory == null -> {
                CommonUtils.showSnackbar(fragment, "Please select city")
                return false
            }
            binding.addressInput.text.isNullOrEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please enter fuel station")
                return false
            }
            binding.phoneInput.text.isNullOrEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please enter litres of fuel")
                return false
            }

        }
        // The capacity check runs only after the litres field is known to be non-empty and before
        // the odometer and amount checks.
        val litresFilled = binding.phoneInput.text.toString()
        val errorMessage = capacityMessage(litresFilled)

        if (errorMessage != null) {
            CommonUtils.showSnackbar(fragment, errorMessage)
            return false
        }
        when {
            binding.noteInput.text.isNullOrEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please enter odometer")
                return false
            }
            binding.nameInput.text.isNullOrEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please enter amount spend on fuel")
                return false
            }
            binding.toggleFuelFilledCategory.selectedButtons.isEmpty() -> {
                CommonUtils.showSnackbar(fragment, "Please select fuel filled")
                return false
            }
        }
        return true
    }

    /**
     * Returns null when no limit applies: state "NA", text that does not parse as a number, or a
     * state not listed. For example, "SONET" with "46" gives 46.0 > 45 and returns the 45-litre
     * message, while "45" passes because the comparison is strict.
     */
    private fun capacityMessage(value: String): String? {
        val state = fragment.selectedState
        if (state == "NA") return null
        // litres are compared as a number, not as text
        val litres = value.toDoubleOrNull() ?: return null
        if ((state == "SELTOS" && litres > 50))
            return "Your car's fuel tank capacity is 50 liters. Please enter liters of fuel according to your car's fuel tank capacity."
        if (state == "SONET" && litres > 45) return "Your car's fuel tank capacity is 45 liters. Please enter liters of fuel according to your car's fuel tank capacity."
        if (state == "CARNIVAL" && litres > 60)
            return "Your car's fuel tank capacity is 60 liters. Please enter liters of fuel according to your car's fuel tank capacity."
        if (state == "CARENS" && litres > 45)
            return "Your car's fuel tank capacity is 45 liters. Please enter liters of fuel according to your car's fuel tank capacity."
        return null
    }

    private fun submit() {
        val binding = fragment.binding!!
        val input = CommonUtils.dateFormat("dd MMM, yyyy")
        val date = input.parse(binding.emailInput.text.toString())
        // If parsing fails, dateNewFormat stays null and is passed into the request as null.
        val dateNewFormat = date?.let { CommonUtils.dateFormat("yyyy-MM-dd").format(it).toString() }

        // the last selected child decides the fuel-filled category
        val toggleFuelFilledCategory = binding.toggleFuelFilledCategory
        val childCount = toggleFuelFilledCategory.childCount
        // Stays 0 if no child reports isSelected, which picks the first category.
        var index = 0
        for (position in 0 until childCount) {
            if (toggleFuelFilledCategory.getChildAt(position).isSelected) {
                index = position
            }
        }
        // The position in the toggle group indexes the fuel-filled categories, so both list them in
        // the same order.
        val tankFilledTime = fragment.responseGetByGroupNameItemList[index].id.toString()

        val requestEditFuelLog = RequestEditFuelLog(
            binding.nameInput.text.toString(),
            fragment.selectedCategory.toString(),
            fragment.fuelLogId.toString(),
            dateNewFormat,
            binding.phoneInput.text.toString(),
            tankFilledTime,
            binding.addressInput.text.toString().trim(),
            fragment.navArgs.fuelLogDailogData().id,
            binding.noteInput.text.toString(),
            "MYKIA"
        )
        val viewModel = fragment.viewModel
        // The job runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // this fragment's view.
        viewModel.viewModelScope.launch(block = EditFuelLogJob(viewModel, requestEditFuelLog, null))
    }
}
