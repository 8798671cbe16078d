/*
 * Holds an ApiRepository and one MutableLiveData for the start-charging screen; the constructor
 * only stores the repository and creates the LiveData, and no method here reads either.
 */
package com.tormefen.mykia.ui.screens.charging.startcharging;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class StartChargingViewModel extends ViewModel {
    public final ApiRepository repository;
    public final MutableLiveData loadingLiveData;

    public StartChargingViewModel(ApiRepository repository) {
        this.repository = repository;
        this.loadingLiveData = new MutableLiveData();
    }
}
