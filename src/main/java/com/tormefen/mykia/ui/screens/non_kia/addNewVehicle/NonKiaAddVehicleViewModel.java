/*
 * Holds the add-vehicle sheet's observable state, a loading flag, an error message and a success
 * result, each a MutableLiveData created once, plus the repository used for requests.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class NonKiaAddVehicleViewModel extends ViewModel {
    public final MutableLiveData errorMessage;
    public final MutableLiveData isLoading;
    public final ApiRepository repository;
    public final MutableLiveData successResult;
    /** The same holders under the names the sheet's handlers write: models of a make, and the add result. */
    public final MutableLiveData vehicleModelResponse;
    public final MutableLiveData addVehicleResponse;

    public NonKiaAddVehicleViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.isLoading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.successResult = new MutableLiveData();
        // These are aliases, not new holders: a value set on vehicleModelResponse is seen by
        // errorMessage observers, and one set on addVehicleResponse is seen by successResult
        // observers.
        this.vehicleModelResponse = this.errorMessage;
        this.addVehicleResponse = this.successResult;
    }
}
