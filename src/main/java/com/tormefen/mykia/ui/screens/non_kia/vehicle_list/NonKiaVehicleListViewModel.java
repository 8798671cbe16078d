package com.tormefen.mykia.ui.screens.non_kia.vehicle_list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class NonKiaVehicleListViewModel extends ViewModel {
    public final j0 errorMessage;
    public final j0 isLoading;
    public final ApiRepository repository;
    public final j0 vehicles;

    public NonKiaVehicleListViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.vehicles = new j0();
        this.isLoading = new j0();
        this.errorMessage = new j0();
    }

    /**
     * Each call builds a new FetchVehicleListLambda bound to this view model; this method itself
     * keeps no state between calls.
     */
    public void fetchVehicles() {
        FetchVehicleListLambdaKt.fetchVehicleList(this);
    }
}
