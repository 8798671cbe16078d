package com.tormefen.mykia.ui.screens.evhc

/** The history screen as its row buttons know it. */
typealias EvhcHistoryCommunicator = EvhcActions
