/*
 * Holds the two repositories and the observable state and one-shot events for the add-vehicle
 * flow; it has no methods beyond the constructor. Most holders are created once and then exposed
 * again under a second field, so a value posted through either name reaches observers of both.
 */
package com.tormefen.mykia.ui.screens.addvehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class AddVehicleViewModel extends ViewModel {

    public final StringRepository vehicleRepository;

    public final UserRepository userRepository;

    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent errorEvent;

    public final MutableLiveData progressData;
    public final MutableLiveData progress;
    public final MutableLiveData<String> messageData;
    public final MutableLiveData<String> message;
    public final MutableLiveData<String> resultData;
    public final MutableLiveData<String> result;

    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent toast;

    public final MutableLiveData stateData;
    public final MutableLiveData state;

    public final SingleLiveEvent navigationEvent;
    /** The same event as navigationEvent, under the name the OTP dialog observes. */
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent dialogEvent;

    /**
     * Both repositories are stored as given; nothing here checks them for null.
     */
    public AddVehicleViewModel(StringRepository vehicleRepository, UserRepository userRepository) {
        this.vehicleRepository = vehicleRepository;
        this.userRepository = userRepository;
        successEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        progressData = new MutableLiveData();
        // progress, message, result, toast and state each point at the instance created just
        // before them rather than at a new one.
        progress = progressData;
        messageData = new MutableLiveData<>();
        message = messageData;
        resultData = new MutableLiveData<>();
        result = resultData;
        toastEvent = new SingleLiveEvent<>();
        toast = toastEvent;
        stateData = new MutableLiveData();
        state = stateData;
        navigationEvent = new SingleLiveEvent<>();
        navigation = navigationEvent;
        // dialogEvent, successEvent and errorEvent get no second name.
        dialogEvent = new SingleLiveEvent<>();
    }
}
