/*
 * Holds the vehicle list screen's state in three LiveData holders made once in the constructor,
 * and hands loading to FetchVehicleListLambdaKt, which receives this view model and with it the
 * repository and all three holders, so results must come back through those fields.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class NonKiaVehicleListViewModel extends ViewModel {
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLoading;
    public final ApiRepository repository;
    public final MutableLiveData vehicles;

    public NonKiaVehicleListViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.vehicles = new MutableLiveData();
        this.isLoading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
    }

    public void fetchVehicles() {
        FetchVehicleListLambdaKt.fetchVehicleList(this);
    }
}
