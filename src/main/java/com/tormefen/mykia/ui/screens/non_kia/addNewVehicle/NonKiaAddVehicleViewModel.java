package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class NonKiaAddVehicleViewModel extends ViewModel {
    public final j0 errorMessage;
    public final j0 isLoading;
    public final ApiRepository repository;
    public final j0 successResult;

    /**
     * Each holder is created new per view model, so two instances never share isLoading,
     * errorMessage or successResult.
     */
    public NonKiaAddVehicleViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.isLoading = new j0();
        this.errorMessage = new j0();
        this.successResult = new j0();
    }
}
