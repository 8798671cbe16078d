package com.tormefen.mykia.ui.screens.charging.startcharging

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/** From start charging to preparing the charger, with the connector, charge point, operator and unit. */
class StartChargingNavAction(
    val connectorId: Any?,
    val chargePointId: Any?,
    val cpoName: Any?,
    val unitId: Any?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_startChargingFragment_to_prepareChargingFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("connector_id", connectorId?.toString())
            putString("charge_point_id", chargePointId?.toString())
            putString("cpo_name", cpoName?.toString())
            putString("unit_id", unitId?.toString())
        }
}
