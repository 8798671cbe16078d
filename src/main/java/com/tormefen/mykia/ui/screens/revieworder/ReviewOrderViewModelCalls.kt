package com.tormefen.mykia.ui.screens.revieworder

import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart

/** The cart of the preferred dealer into submitEvent, as the review screen loads it. */
suspend fun ReviewOrderViewModel.getViewCart(request: RequestViewCart) = viewCartLambda(request)
