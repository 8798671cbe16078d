/*
 * Click handler for one fuel log row: mode 0 passes the whole item to the adapter's navigator, and
 * any other mode passes the item's id as a string to its host.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.view.View
import com.tormefen.mykia.data.network.model.response.fuellog.fuelloglist.GetFuelLogListData

class FuelLogItemClickListener(
    private val adapter: DualListAdapter,
    private val item: GetFuelLogListData,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> (adapter.navigator as (GetFuelLogListData) -> Unit)(item)
            else -> (adapter.host as (String) -> Unit)(item.id.toString())
        }
    }
}
