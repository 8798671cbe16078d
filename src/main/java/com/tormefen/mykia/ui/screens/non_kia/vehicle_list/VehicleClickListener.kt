/*
 * Handles a tap on one vehicle row, and which of the two constructors was used decides what the
 * tap does, since both take the same arguments in swapped order. The (vehicle, adapter) form sets
 * kind 0 and passes the vehicle to the adapter's onNavigate, unless the vehicle is already
 * primary. The (adapter, vehicle) form sets kind 1 and passes only vehicle_id to onDelete. Both
 * adapter callbacks are cast to a one-argument function before being called.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.view.View
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseGetUserVehicleListData
import com.tormefen.mykia.ui.screens.favorits.FavoritesAdapter

class VehicleClickListener : View.OnClickListener {

    private val kind: Int

    private val vehicleData: ResponseGetUserVehicleListData
    private val adapter: FavoritesAdapter

    constructor(vehicleData: ResponseGetUserVehicleListData, adapter: FavoritesAdapter) {
        kind = 0
        this.vehicleData = vehicleData
        this.adapter = adapter
    }

    constructor(adapter: FavoritesAdapter, vehicleData: ResponseGetUserVehicleListData) {
        kind = 1
        this.adapter = adapter
        this.vehicleData = vehicleData
    }

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                if (!vehicleData.is_primary) {
                    (adapter.onNavigate as (Any?) -> Unit)(vehicleData)
                }
            }
            1 -> {
                (adapter.onDelete as (Any?) -> Unit)(vehicleData.vehicle_id)
            }
        }

    }
}
