package com.tormefen.mykia.ui.screens.myservices

/** The action from a repair order to its summary goes by both names in the code. */
typealias RepairOrderNavDirections = ActionNavRepairOrderToNavRoSummary
