/*
 * Builds the navigation action from the session summary to the charging-history summary, carrying
 * the history record.
 */
package com.tormefen.mykia.ui.screens.charging.cmschargingsummary

import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory

/** Where the charging-session summary leads. */
object CMSChargingSummaryFragmentDirections {
    /**
     * JvmStatic lets Java callers call this on the class without going through INSTANCE.
     */
    @JvmStatic
    fun actionChargingCmsSummaryToNavChargingSummary(responseChargingHistory: DataChargingHistory) =
        ActionChargingCmsSummaryToNavChargingSummary(responseChargingHistory)
}
