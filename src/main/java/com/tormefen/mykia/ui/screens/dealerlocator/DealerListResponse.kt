package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator

/** A dealer answer as the map screen's list observers read it: the dealers under dealerList. */
data class DealerListResponse(val dealerList: DealerListAttributes?)

/** The dealers of a dealer answer. */
data class DealerListAttributes(val attributes: List<DataDealerLocator>?)
