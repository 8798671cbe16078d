/*
 * Forwards a click to onClick with the stored BatteryInfo; viewType is checked, but both branches
 * make the same call, so it has no effect.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View

import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo

class BatteryInfoClickListener(
    private val onClick: (BatteryInfo) -> Unit,
    private val batteryInfo: BatteryInfo,
    private val viewType: Int
) : View.OnClickListener{
    override fun onClick(v: View?) = when (viewType) {
        0 -> onClick.invoke(batteryInfo)
        else -> onClick.invoke(batteryInfo)
    }
}
