package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class NonKiaAddVehicleViewModel extends ViewModel {
    public final j0 errorMessage;
    public final j0 isLoading;
    public final ApiRepository repository;
    public final j0 successResult;
    /** The same holders under the names the sheet's handlers write: models of a make, and the add result. */
    public final j0 vehicleModelResponse;
    public final j0 addVehicleResponse;

    /**
     * Each holder is created new per view model, so two instances never share isLoading,
     * errorMessage or successResult.
     */
    public NonKiaAddVehicleViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.isLoading = new j0();
        this.errorMessage = new j0();
        this.successResult = new j0();
        this.vehicleModelResponse = this.errorMessage;
        this.addVehicleResponse = this.successResult;
    }
}
