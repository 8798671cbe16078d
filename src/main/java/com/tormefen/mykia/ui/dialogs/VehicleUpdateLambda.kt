/*
 * Sets the preferred VIN for the chosen vehicle and, once per dialog view, attaches the index-6
 * observer to closeLiveEvent.
 */
package com.tormefen.mykia.ui.dialogs

import com.tormefen.mykia.ui.screens.customerprofile.setPreferredVin

internal class VehicleUpdateLambda(private val dialog: MyCarsDialog) :
    (String, Int) -> Unit {
    private var observedOwner: Any? = null

    override fun invoke(vin: String, position: Int) {
        dialog.mCustomerProfileViewModel.setPreferredVin(vin, position)
        val owner = dialog.viewLifecycleOwner
        // Repeat calls on the same view skip re-observing, so results are not handled twice.
        if (observedOwner === owner) return
        observedOwner = owner
        dialog.mCustomerProfileViewModel.closeLiveEvent.observe(
            owner, MyCarsDialogObserver(
                dialog, 6
            )
        )
    }
}
