package com.tormefen.mykia.ui.screens.servicecalculator

/** The service cost calculator's view model goes by both names in the code. */
typealias ServiceCostCalculatorViewModel = ServiceCalculatorViewModel
