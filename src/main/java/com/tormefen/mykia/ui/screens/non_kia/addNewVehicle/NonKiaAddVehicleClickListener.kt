/*
 * Handles the two buttons of the add-vehicle bottom sheet, working on the fragment's state through
 * with(fragment). The leave branch either hands a bundle back to the previous screen and pops, or,
 * when the sheet was opened from the map, clears back past CMSFragment and goes to a home screen.
 * The submit branch reads selectedMake and selectedModel, which
 * NonKiaAddVehicleItemSelectedListener fills from the spinners, plus the registration text field.
 * When all three are set it launches AddCmsUserVehicleCoroutine and publishes Loading, then the
 * outcome, on addVehicleResponse for observers.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.addCmsUserVehicle.RequestAddCmsUserVehicle
import com.tormefen.mykia.data.repository.AddCmsUserVehicleCoroutine
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * [type] 0 leaves the sheet; any other value validates the form and adds the vehicle.
 */
class NonKiaAddVehicleClickListener(
    val fragment: BottomSheet_NonKiaAddVehicle,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            when (type) {
                0 -> {
                    if (!args.addVehicleOnMap) {

                        // The previous back stack entry reads this bundle from its
                        // savedStateHandle under "addVehicle" after the pop, with the filter flag
                        // set to false.
                        val bundle = bundleOf("PREF_IS_FILTER_APPLIED" to false)
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "addVehicle", bundle
                        )
                        navController.popBackStack()
                    } else {
                        val currentDestination = navController.currentDestination

                        // Navigation runs only while the sheet is still the current destination,
                        // so a click that arrives after the sheet has already left does nothing.
                        if (currentDestination != null && currentDestination.id == R.id.navBottomSheet_NonKiaAddVehicle) {
                            try {
                                // hasVin picks the target: the generated home direction when true,
                                // otherwise the action to the new-user home.
                                val action = if (hasVin) ActionNonKiaAddVehicleToNaviHome() else ActionOnlyNavDirections(R.id.action_navBottomSheet_NonKiaAddVehicle_to_nav_new_user_home)
                                // Pops up to and including CMSFragment first, so the home screen
                                // replaces that part of the stack instead of stacking on top of
                                // it.
                                navController.popBackStack(R.id.CMSFragment, true)
                                navController.navigate(action)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                else -> {

                    // Checks run in order make, model, registration, so only the first missing
                    // field is reported per click.
                    if (selectedMake.isNullOrEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "Please select Maker",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else if (selectedModel.isNullOrEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "Please select Model",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else if ((viewBinding.etTextField.text.isNullOrEmpty()) && (viewBinding.etTextField.text?.length!! <= 0)) {
                        Toast.makeText(
                            requireContext(),
                            "Please enter Register No.",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")

                        // The registration number is trimmed before sending, so " KA01 " is sent
                        // as "KA01".
                        val vehicleItem = RequestAddCmsUserVehicle("", false, selectedMake, selectedModel, viewBinding.etTextField.text!!.toString().trim())
                        val viewModel = nonKiaAddVehicleViewModel
                        // Runs in viewModelScope, so the request belongs to the view model rather
                        // than to the sheet's view.
                        viewModel.viewModelScope.launch {
                            // Loading is posted before the suspending call so observers can show
                            // progress until the result replaces it.
                            viewModel.addVehicleResponse.value = Resource.Loading
                            viewModel.addVehicleResponse.value = com.bumptech.glide.d.P(AddCmsUserVehicleCoroutine(vehicleItem, null))
                        }
                    }
                }
            }
        }
    }
}
