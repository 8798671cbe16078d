/*
 * Runs on a history row's button click: action 0 calls handleEvhcReport with true, any other
 * action with false, both passing the row's record. The communicator must be an
 * EVHCHistoryListingFragment, since it is cast to one.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.view.View
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO

class ReportButtonClickListener(
    private val communicator: EvhcHistoryCommunicator,
    private val historyData: ResponseRepairOrderHistoryVO,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (communicator as EVHCHistoryListingFragment).handleEvhcReport(historyData, true)
            else -> (communicator as EVHCHistoryListingFragment).handleEvhcReport(historyData, false)
        }
    }
}
