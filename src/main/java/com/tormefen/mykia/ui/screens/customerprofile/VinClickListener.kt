/*
 * Click listener for a vehicle card that forwards the card's data to the adapter. Kind 0 calls
 * onItemAction with false, but only when both the VIN and the customer id are present. Any other
 * kind calls onVehicleSelected when the record id is present. In every other case the click does
 * nothing.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.view.View
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails

class VinClickListener(private val vinDetails: DataGetAllVinDetails, private val adapter: VehicleDetailsAdapter, private val kind: Int)  : View.OnClickListener {

  override  fun onClick(view: View) {
        if (kind == 0) {
            vinDetails.customerVinVO?.vin?.let {
                vinDetails.customerVinVO?.customerId?.toInt()?.let { it1 ->
                    adapter.onItemAction(vinDetails, false)
                }
            }
        } else {
            vinDetails.customerVinVO?.id?.toInt()?.let {
                adapter.onVehicleSelected(vinDetails)
            }
        }
    }
}
