/*
 * A function object the fragment hands out as callbacks, where the kind fixed at construction
 * decides what invoke does with its single untyped argument. Kinds 0 and 1 expect a String: kind 0
 * shows a remove-vehicle confirmation dialog whose confirm button gets a DispatchClickListener
 * built from that string, and kind 1 shows the string in a snackbar. Kind 2 expects the Bundle
 * returned by the add-vehicle sheet and refetches the list when its PREF_IS_FILTER_APPLIED flag is
 * true. Every other kind expects a vehicle and launches an update request for it in the view
 * model's coroutine scope.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.app.vc.DispatchClickListener
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle.RequestUpdateCmsUserVehicle
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseGetUserVehicleListData
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class VehicleListCallback : (Any?) -> Unit {
    private val fragment: NonKiaVehicleListFragment
    private val kind: Int

    constructor(fragment: NonKiaVehicleListFragment, kind: Int) {
        this.fragment = fragment
        this.kind = kind
    }

    override fun invoke(it: Any?) {
        when (kind) {
            // The cast throws ClassCastException if the argument is null or not a String; the
            // adapter must pass a String for kinds 0 and 1.
            0 -> showRemoveDialog(it as String)
            1 -> showRemoveDialog(it as String)
            2 -> {
                // The nullable cast accepts a null bundle, and a null bundle or a missing or false
                // flag leads to no refetch.
                val bundle = it as Bundle?
                if (bundle?.getBoolean("PREF_IS_FILTER_APPLIED") == true) {
                    fragment.nonKiaVehicleListViewModel.fetchVehicles()
                }
            }
            else -> {
                // This cast also smart-casts it for the property reads below; any other argument
                // type throws ClassCastException here.
                it as ResponseGetUserVehicleListData
                // The request carries the vehicle's make, model, registration number and id
                // unchanged, together with the two fixed leading values.
                RequestUpdateCmsUserVehicle(
                    "",
                    true,
                    it.make,
                    it.model,
                    it.registration_no,
                    it.vehicle_id
                ).also { requestUpdateCmsUserVehicle ->
                    val viewModel = fragment.nonKiaVehicleListViewModel
                    // viewModelScope keeps the call running if the fragment's view goes away, and
                    // cancels it when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.updateCmsVehicle(
                            requestUpdateCmsUserVehicle
                        )
                    }
                }
            }
        }
    }

    /**
     * invoke calls this only for kinds 0 and 1, so the else branch means kind 1.
     */
    private fun showRemoveDialog(message: String) {
        when (kind) {
            0 -> {
                // The window is configured after create() so that it already exists; the
                // transparent background leaves only the inflated layout visible.
                val alertDialog = AlertDialog.Builder(fragment.requireActivity()).create()
                alertDialog.window?.setGravity(Gravity.CENTER)
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflater = LayoutInflater.from(fragment.context)
                // Inflated with a null parent because the view is handed to the dialog through
                // setView rather than attached here.
                val dialog: View = inflater.inflate(R.layout.dialog_remove_vehicle, null)
                val btnYes = dialog.findViewById<Button>(R.id.btn_ok)
                val btnNo = dialog.findViewById<Button>(R.id.btn_cancel)
                btnYes.setOnClickListener(
                    DispatchClickListener(
                        message,
                        fragment,
                        alertDialog
                    )
                )
                btnNo.setOnClickListener(
                    DialogDismissListener(
                        alertDialog,
                        8
                    )
                )
                // With cancelable set, back or a tap outside closes the dialog without running
                // either button's listener.
                alertDialog.setCancelable(true)
                alertDialog.setView(dialog)
                alertDialog.show()
            }
            else -> {
                CommonUtils.showSnackbar(fragment, message)
            }
        }
    }

}
