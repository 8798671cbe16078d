/*
 * Forwards a click to onClick with the stored AscInfo; both branches on viewType make the same
 * call, so the index does not change the result.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View

import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo

class AscInfoClickListener(
    private val onClick: (AscInfo) -> Unit,
    private val ascInfo: AscInfo,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = when (viewType) {
        0 -> onClick.invoke(ascInfo)
        else -> onClick.invoke(ascInfo)
    }
}
