package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo

class TyreActionClickListener(
    private val callback: (TyreInfo) -> Unit,
    private val info: TyreInfo,
    private val switch: Int
) : View.OnClickListener {
    /**
     * switch is stored but does not change the result: every click passes info to callback.
     */
    override fun onClick(v: View?) {
        // Both variants (details and invoice download) hand the tyre item to the callback
        when (switch) {
            0 -> callback(info)
            else -> callback(info)
        }
    }
}
