/*
 * Passes stateID to dealerRepository.queryModelIdByVin and returns its result directly, without
 * setting any view model value.
 */
package com.tormefen.mykia.ui.dialogs.ChooseDealerDialog

suspend fun ChooseDealerViewModel.StateCityLoadCoroutine(
    stateID: String
) = dealerRepository.queryModelIdByVin(
    stateID
)
