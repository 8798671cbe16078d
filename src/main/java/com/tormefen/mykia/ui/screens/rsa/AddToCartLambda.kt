/*
 * Extension on RsaViewModel that, inside viewModelScope, sets cartEventView to Loading and then to
 * the Resource returned by apiRepository.addToCart for the given request.
 */
package com.tormefen.mykia.ui.screens.rsa

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import kotlinx.coroutines.launch

fun RsaViewModel.addToCartLambda(requestAddToCart: RequestAddToCart) =
    viewModelScope.launch {
        cartEventView.value = Resource.Loading
        cartEventView.value = apiRepository.addToCart(requestAddToCart)
    }
