package com.tormefen.mykia.ui.screens.evhc

/** The navigation actions that leave the health-check history list. */
object EVHCHistoryListingFragmentDirections {
    fun actionNaviEvhcHistoryToNaviEvhcReport(
        vin: String,
        roNo: String,
        dealerNo: String,
        estimationNo: String,
        estimationDate: String
    ): ActionNaviEvhcHistoryToNaviEvhcReport =
        ActionNaviEvhcHistoryToNaviEvhcReport(vin, roNo, dealerNo, estimationNo, estimationDate)
}
