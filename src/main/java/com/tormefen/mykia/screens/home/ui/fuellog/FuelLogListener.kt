package com.tormefen.mykia.screens.home.ui.fuellog

/**
 * A row callback of the fuel-log list: DualListAdapter receives one taking the entry
 * (GetFuelLogListData, to edit it) and one taking the entry's id (String, to show its details).
 */
typealias FuelLogListener = (Nothing) -> Unit
