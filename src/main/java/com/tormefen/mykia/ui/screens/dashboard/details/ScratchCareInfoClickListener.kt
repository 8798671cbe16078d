/*
 * Forwards a click to onClick with the stored ScratchCareInfo; both viewType branches call the
 * same function, so the index never alters what happens.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View

import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ScratchCareInfo

class ScratchCareInfoClickListener(
    private val onClick: (ScratchCareInfo) -> Unit,
    private val scratchCareInfo: ScratchCareInfo,
    private val viewType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) = when (viewType) {
        0 -> onClick.invoke(scratchCareInfo)
        else -> onClick.invoke(scratchCareInfo)
    }
}
