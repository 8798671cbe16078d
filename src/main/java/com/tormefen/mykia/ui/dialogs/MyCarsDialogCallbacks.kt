package com.tormefen.mykia.ui.dialogs

import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails

/**
 * The my-cars list's delete action (the adapter's onItemAction): asks to confirm deleting the
 * car, identified by its vehicle id.
 */
internal class MyCarsVehicleUpdateCallback(private val dialog: MyCarsDialog) :
    (DataGetAllVinDetails, Boolean) -> Unit {
    override fun invoke(vehicle: DataGetAllVinDetails, deleteClicked: Boolean) {
        ShowDeleteVehicleLambda(dialog)(vehicle.customerVinVO?.id.toString())
    }
}

/**
 * The my-cars list's "make primary" action (the adapter's onVehicleSelected): makes the car the
 * preferred one, passing its VIN and its position in the list.
 */
internal class MyCarsShowDeleteCallback(private val dialog: MyCarsDialog) :
    (DataGetAllVinDetails) -> Unit {
    override fun invoke(vehicle: DataGetAllVinDetails) {
        val vin = vehicle.customerVinVO?.vin ?: return
        VehicleUpdateLambda(dialog)(vin, dialog.mAdapter.vehicles.indexOf(vehicle))
    }
}
