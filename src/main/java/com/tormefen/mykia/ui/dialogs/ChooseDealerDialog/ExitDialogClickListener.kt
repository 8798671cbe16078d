/*
 * Handles the choose-dealer dialog's clicks, with the action code choosing the branch: 0 opens an
 * exit confirmation popup, 1 checks the selections and submits the dealer preference, 2 closes the
 * popup and goes home, and any other code only closes it. Every code except 0 and 1 acts on
 * exitConfirmationDialog, which action 0 fills and shows, so the popup's buttons work only after
 * that step.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.tormefen.mykia.R

class ExitDialogClickListener(
    val dialog: DialogMyConviChooseDealer, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when(action){
            0->{
                try {
                    val popupView = LayoutInflater.from(dialog.requireContext())
                        .inflate(R.layout.popup_myconvi_remove_cart, null)
                    popupView.findViewById<TextView>(R.id.txt_confirmation_message).text = "Go back to home page?"
                    val yesButton = popupView.findViewById<Button>(R.id.btn_remove_cart_yes)
                    val noButton = popupView.findViewById<Button>(R.id.btn_remove_cart_no)
                    noButton.text = "No"
                    // The popup's buttons come back through this same listener: yes uses code 2 to
                    // leave, and no uses code 3, which falls into the else branch and only
                    // dismisses.
                    yesButton.setOnClickListener(ExitDialogClickListener(dialog, 2))
                    noButton.setOnClickListener(ExitDialogClickListener(dialog, 3))
                    dialog.exitConfirmationDialog.setCancelable(true)
                    dialog.exitConfirmationDialog.setView(popupView)
                    dialog.exitConfirmationDialog.show()
                } catch (e: Exception) {
                    // the confirmation popup is optional; failures are ignored
                }
            }
            1->{
                // "NA" marks a choice not yet made. The checks run in the order state, city,
                // dealer, so only the first missing choice is reported.
                if(dialog.selectedState == "NA"){
                    Snackbar.make(dialog.binding!!.firstContainer, "Please Select State", Snackbar.LENGTH_LONG).show()
                }else{
                    if(dialog.selectedCity == "NA"){
                        Snackbar.make(dialog.binding!!.firstContainer, "Please Select City", Snackbar.LENGTH_LONG).show()
                    }else{
                        if(dialog.selectedDealer == "NA"){
                            Snackbar.make(dialog.binding!!.firstContainer, "Please Select Dealer", Snackbar.LENGTH_LONG).show()

                        }else{
                            if(dialog.navArgs.value.pageName == "myconv_accessories"){
                                // Only the accessories page needs an address. Input of spaces
                                // alone, such as "  ", trims to empty and is rejected.
                                if(dialog.binding.secondCard.text.toString().trim().isEmpty()){
                                    Snackbar.make(dialog.binding!!.secondContainer, "Please Enter Address", Snackbar.LENGTH_LONG).show()
                                }else{
                                    // Submits only when both id pairs match. Otherwise a mismatch
                                    // message is shown under the address field.
                                    if(dialog.dealerId == dialog.userStateId &&
                                        dialog.stateId == dialog.userCityId
                                    ){
                                        dialog.submitDealerPreference()
                                    }else{
                                        Snackbar.make(
                                            dialog.binding!!.secondContainer,
                                            dialog.getString(R.string.dealer_info_mismatch),
                                            Snackbar.LENGTH_LONG
                                        ).show()

                                    }
                                }
                            }else{
                                dialog.submitDealerPreference()
                            }
                        }
                    }

                }

            }
            2->{
                dialog.exitConfirmationDialog.dismiss()
                val navController = dialog.navController
                // Guards the navigate call. If a second tap arrives after the destination has
                // changed, the action would not be found from the new destination and navigate
                // would throw.
                if (navController.currentDestination?.id == R.id.nav_myconvi_choosedealer) {
                    NavHostFragment.findNavController(dialog).navigate(R.id.action_nav_myconvi_choosedealer_to_navi_home,null,null)
                }

            }
            else->{
                dialog.exitConfirmationDialog.dismiss()
            }
        }
    }
}
