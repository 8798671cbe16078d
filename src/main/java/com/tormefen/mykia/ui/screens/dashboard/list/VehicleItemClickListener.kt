/*
 * Handles a tap on a vehicle row of BookingHistoryAdapter. viewType 0 passes the row's
 * DataGetDashboardDetails to the function held in owner.context and stores a name under
 * "pref_vehicle_temp"; any other viewType passes it to the function held in owner.dealerNo.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.view.View
import com.tormefen.mykia.data.network.model.response.getdashboarddetails.DataGetDashboardDetails
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryAdapter
import com.tormefen.mykia.utils.SharedPreferenceManager

class VehicleItemClickListener(
    val owner: BookingHistoryAdapter,
    val dashboardDetails: DataGetDashboardDetails,
    val viewType: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        when (viewType) {
            0 -> {
                (owner.context as (DataGetDashboardDetails) -> Unit).invoke(dashboardDetails)
                // The stored string is the listItems entry at the index that dashboardDetails has
                // in dataList, so both lists must share one order; a record that is missing from
                // dataList gives index -1, and the lookup throws.
                SharedPreferenceManager.setStringValue(
                    "pref_vehicle_temp", (owner.listItems as List<String>)[owner.dataList!!.indexOf(
                        dashboardDetails
                    )]
                )
            }
            else -> {
                (owner.dealerNo as (DataGetDashboardDetails) -> Unit).invoke(dashboardDetails)
            }
        }

    }

}
