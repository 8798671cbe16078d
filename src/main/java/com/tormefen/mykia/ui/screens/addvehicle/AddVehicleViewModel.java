package com.tormefen.mykia.ui.screens.addvehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.StringRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class AddVehicleViewModel extends ViewModel {

    public final StringRepository vehicleRepository;

    public final UserRepository userRepository;

    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent errorEvent;

    public final j0 progressData;
    public final j0 progress;
    public final j0<String> messageData;
    public final j0<String> message;
    public final j0<String> resultData;
    public final j0<String> result;

    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent toast;

    public final j0 stateData;
    public final j0 state;

    public final SingleLiveEvent navigationEvent;
    /** The same event as navigationEvent, under the name the OTP dialog observes. */
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent dialogEvent;

    /**
     * progress, message, result, toast and state are the same objects as their *Data fields, not
     * copies. successEvent, errorEvent, navigationEvent and dialogEvent have no second name.
     */
    public AddVehicleViewModel(StringRepository vehicleRepository, UserRepository userRepository) {
        this.vehicleRepository = vehicleRepository;
        this.userRepository = userRepository;
        successEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        progressData = new j0();
        progress = progressData;
        messageData = new j0<>();
        message = messageData;
        resultData = new j0<>();
        result = resultData;
        toastEvent = new SingleLiveEvent<>();
        toast = toastEvent;
        stateData = new j0();
        state = stateData;
        navigationEvent = new SingleLiveEvent<>();
        navigation = navigationEvent;
        dialogEvent = new SingleLiveEvent<>();
    }
}
