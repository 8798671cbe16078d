/*
 * A ViewModel for the charging history screen whose constructor takes an ApiRepository and keeps
 * no fields.
 */
package com.tormefen.mykia.ui.screens.charginghistory;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class ChargingHistoryViewModel extends ViewModel {
    public ChargingHistoryViewModel(ApiRepository apiRepository) {
    }
}
