package com.tormefen.mykia.ui.dialogs

import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.tormefen.mykia.R
import unnamed.SwitchClickListener

internal class ShowDeleteVehicleLambda(private val dialog: MyCarsDialog) :
    (String) -> Unit {
    /**
     * Shows the delete confirmation for carId; the OK button carries that carId into its click
     * handler.
     */
    override fun invoke(carId: String) {
        try {
            val builder =
                AlertDialog.Builder(dialog.requireActivity()).create()
            val dialogView =
                LayoutInflater.from(dialog.context).inflate(R.layout.dialog_delete_vehicle, null)
            val btnOk = dialogView.findViewById<Button>(R.id.btn_ok)

            // Set up click listener for the OK button
            btnOk.setOnClickListener(
                SwitchClickListener(6, dialog, carId)
            )

            // Set the dialog view
            builder.setCancelable(true)
            builder.setView(dialogView)

            // Show the dialog
            builder.show()
        } catch (e: Exception) {
        }
        // This sits outside the try, so the refresh observer is registered even if the
        // confirmation fails to show; it replaces the observer of an earlier carId.
        dialog.mCustomerProfileViewModel.refreshData.removeObservers(dialog.viewLifecycleOwner)
        dialog.mCustomerProfileViewModel.refreshData.observe(
            dialog.viewLifecycleOwner,
            ResourceObserver(
                0,
                dialog,
                carId
            )
        )
    }
}
