package com.tormefen.mykia.ui.screens.charging

/** Where the charging session leads: starting the charge with the estimate. */
object ChargingSessionFragmentDirections {
    @JvmStatic
    fun actionChargingSessionFragmentToStartChargingFragment(
        estimateUnit: Float,
        estimateAmt: Float,
        connectorType: String,
        estimateTime: Float,
        stationName: String,
        address: String,
        selectedCard: String
    ) = ActionChargingSessionToStartCharging(estimateUnit, estimateAmt, connectorType, estimateTime, stationName, address, selectedCard)
}
