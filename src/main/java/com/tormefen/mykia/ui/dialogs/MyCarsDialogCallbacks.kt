package com.tormefen.mykia.ui.dialogs

import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails

/**
 * The my-cars list's "make primary" action (the adapter's onItemAction): makes the car the
 * preferred one, passing its VIN and its position in the list.
 */
internal class MyCarsVehicleUpdateCallback(private val dialog: MyCarsDialog) :
    (DataGetAllVinDetails, Boolean) -> Unit {
    // One lambda for the list, so its close-event observer is registered once per view.
    private val vehicleUpdate = VehicleUpdateLambda(dialog)

    override fun invoke(vehicle: DataGetAllVinDetails, deleteClicked: Boolean) {
        val vin = vehicle.customerVinVO?.vin ?: return
        vehicleUpdate(vin, dialog.mAdapter.vehicles.indexOf(vehicle))
    }
}

/**
 * The my-cars list's delete action (the adapter's onVehicleSelected): asks to confirm deleting the
 * car, identified by its vehicle id.
 */
internal class MyCarsShowDeleteCallback(private val dialog: MyCarsDialog) :
    (DataGetAllVinDetails) -> Unit {
    override fun invoke(vehicle: DataGetAllVinDetails) {
        ShowDeleteVehicleLambda(dialog)(vehicle.customerVinVO?.id.toString())
    }
}
