/*
 * Looks up a nullable id for a VIN through the dealer repository; InitialDataLoader awaits it and
 * starts no slot load when it is null.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import kotlinx.coroutines.CoroutineScope

class VehicleByVinFetcher(private val vm: ScheduleVideoConsultationViewModel, private val vin: String) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        return vm.dealerRepository.queryModelIdByVin(vin)
    }
}
