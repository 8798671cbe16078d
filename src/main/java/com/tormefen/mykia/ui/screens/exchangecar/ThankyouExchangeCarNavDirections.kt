package com.tormefen.mykia.ui.screens.exchangecar

/** The action from the exchange thank-you screen to home goes by both names in the code. */
typealias ThankyouExchangeCarNavDirections = ActionThankyouToHome
