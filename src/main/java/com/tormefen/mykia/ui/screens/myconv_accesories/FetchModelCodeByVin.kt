/*
 * Runs the VIN-to-model-code lookup on the IO dispatcher and returns its result.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyAccessoriesViewModel.fetchModelCodeByVin(vin: String?)= withContext(Dispatchers.IO) {
   vinRepository.getModelCodeByVin(vin)
}
