/*
 * Handles the three clicks on the add-another-car screen, chosen by the selector given at
 * construction. Submit copies the VIN field into the fragment's mEnteredVin. It then launches a
 * suspend call in the view model's scope: getMobileByVin for a 17-character VIN, or checkVehicle
 * for any other length.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import kotlinx.coroutines.launch

// selector 0: back, 1: submit the entered VIN, otherwise: show the VIN info dialog
class AddAnotherCarClickListener(private val fragment: AddAnotherCarFragment, private val selector: Int):View.OnClickListener{
    override fun onClick(p0: View?) {
        when(selector){
            0-> fragment.navController.navigateUp()
            1-> {
                fragment.mEnteredVin = fragment.binding.edtOnBoardingVinNo.text.toString()
                // The field's LengthFilter caps input at 17, so the else branch gets only shorter
                // input, including an empty string.
                when (fragment.mEnteredVin.length) {
                    17 -> {
                        fragment.mAddAnotherCarViewModel.viewModelScope.launch {
                            getMobileByVin(fragment.mAddAnotherCarViewModel, fragment.mEnteredVin)
                        }
                    }
                    else -> {
                        fragment.mAddAnotherCarViewModel.viewModelScope.launch {
                            checkVehicle(fragment.mAddAnotherCarViewModel, fragment.mEnteredVin)
                        }
                    }
                }
            }
            else->{
                val title = fragment.getString(R.string.vehicle_identification_number_vin)
                val text = fragment.getString(R.string.vin_info)
                val action = ActionNavAddAnotherCarToNavVinDialog(title,text)
                // The dialog opens only while this screen is the current destination, so a second
                // quick tap after navigation has begun does not fire the action from another
                // destination, where NavController would throw IllegalArgumentException.
                if (fragment.navController.currentDestination?.id == R.id.nav_add_another_car)
                    fragment.navController.navigate(action)

            }
        }
    }
}
