/*
 * Suspends the caller while the ClearAppDatabase instance runs as the withContext block on the IO
 * dispatcher.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import com.tormefen.mykia.data.repository.ClearAppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs ClearAppDatabase on the IO dispatcher.
suspend fun AddVehicleViewModel.prefetchCoroutine()  {
    withContext(Dispatchers.IO, ClearAppDatabase(null))
}
