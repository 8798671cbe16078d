/*
 * Holds state for the vehicle-details screen: a UserRepository, vehicle and details streams, and
 * one-shot save, navigate and error events. Each stream is reachable under a mutable name and a
 * second name that refers to the same object. The constructor only creates these objects; nothing
 * in the class loads or posts a value.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class VehicleDetailsViewModel extends ViewModel {
    public final UserRepository repository;

    /**
     * mutableVehicle and vehicle are assigned the same instance in the constructor, so both names
     * share one value and one set of observers.
     */
    public final MutableLiveData mutableVehicle;
    public final MutableLiveData vehicle;

    /**
     * Aliased with details in the same way as the vehicle pair.
     */
    public final MutableLiveData mutableDetails;
    public final MutableLiveData details;

    public final SingleLiveEvent saveEvent;
    public final SingleLiveEvent navigateEvent;
    public final SingleLiveEvent errorEvent;
    /** Vehicle images (first and third views) and the customer's details, each Loading then the result. */
    public final SingleLiveEvent vehicleImage1 = new SingleLiveEvent();
    public final SingleLiveEvent vehicleImage3 = new SingleLiveEvent();
    public final SingleLiveEvent customerDetailsResult = new SingleLiveEvent();

    public VehicleDetailsViewModel(UserRepository repository) {
        this.repository = repository;
        this.mutableVehicle = new MutableLiveData();
        this.vehicle = mutableVehicle;
        this.mutableDetails = new MutableLiveData();
        this.details = mutableDetails;
        this.saveEvent = new SingleLiveEvent();
        this.navigateEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }
}
