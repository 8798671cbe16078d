package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import kotlinx.coroutines.launch

/** Deletes an accessory from the cart in the view model's scope; the reply arrives in loadingState. */
fun ReviewOrderAccessoriesViewModel.hitDeleteAccessoriesViewModel(request: RequestDeleteAccessories) {
    viewModelScope.launch(block = DeleteAccessoriesLambda(this@hitDeleteAccessoriesViewModel, request))
}
