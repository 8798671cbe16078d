package com.tormefen.mykia.ui.screens.charging

/** The charging view model under the name the charging-session screen uses. */
typealias ChargingSessionViewModel = ChargingViewModel
