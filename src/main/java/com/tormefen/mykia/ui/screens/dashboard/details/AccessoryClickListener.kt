/*
 * Wraps a callback so that a click on an accessory view hands that view's accessory info to it.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.AscInfo

class AccessoryClickListener(
    private val callback: (AscInfo) -> Unit,
    private val accessoryInfo: AscInfo,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches pass the same accessory info, so every click invokes the callback whatever
        // the type.
        when (type) {
            // delivered
            0 -> callback.invoke(accessoryInfo)
            // cancelled
            else -> callback.invoke(accessoryInfo)
        }
    }
}
