package com.tormefen.mykia.ui.screens.myconv_accesories

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import kotlinx.coroutines.launch

/** Empties the cart in the view model's scope; the reply arrives in emptyCartResponse. */
fun MyConvAccessoriesViewModel.emptyCartCoroutine(request: RequestEmptyCart) {
    viewModelScope.launch { EmptyCartCoroutine2(this@emptyCartCoroutine, request)() }
}
