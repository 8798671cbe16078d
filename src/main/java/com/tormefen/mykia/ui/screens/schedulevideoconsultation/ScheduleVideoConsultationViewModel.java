/*
 * Holds the observable state for scheduling a video consultation: three repositories kept from the
 * constructor, plus LiveData and SingleLiveEvent holders. Each of the three SingleLiveEvent
 * objects is reachable through two fields. The four holders for cities, dealers, errors and
 * appointments are also each exposed under a second name. A value posted through one field is
 * therefore seen by observers of its twin.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ScheduleVideoConsultationViewModel extends ViewModel {
    public final ApiRepository videoRepository;
    public final UserRepository dealerRepository;
    public final ApiRepository bookingRepository;

    public final MutableLiveData liveData;
    public final SingleLiveEvent stateSelectionEvent;
    public final SingleLiveEvent citySelectionEvent;
    public final SingleLiveEvent dealerSelectionEvent;
    public final MutableLiveData citiesLiveData;
    public final MutableLiveData dealersLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData appointmentLiveData;

    public final SingleLiveEvent stateEvent;
    public final SingleLiveEvent cityEvent;
    public final SingleLiveEvent dealerEvent;
    public final MutableLiveData statesData;
    public final MutableLiveData citiesData;
    public final MutableLiveData dealersData;
    public final MutableLiveData appointmentData;
    /** Service advisors of the chosen dealer. */
    public final MutableLiveData statesLiveData = new MutableLiveData();

    /**
     * statesLiveData is already set by its field initializer when this body runs, so it is the one
     * data holder not created here.
     */
    public ScheduleVideoConsultationViewModel(ApiRepository stateRepository,
                                              UserRepository dealerRepository, ApiRepository videoRepository,
                                              ApiRepository bookingRepository) {
        super();

        this.videoRepository = videoRepository;
        this.dealerRepository = dealerRepository;
        this.bookingRepository = bookingRepository;

        // Instances created here without being kept
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        this.liveData = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();

        SingleLiveEvent stateSelection = new SingleLiveEvent();
        this.stateSelectionEvent = stateSelection;
        SingleLiveEvent citySelection = new SingleLiveEvent();
        this.citySelectionEvent = citySelection;
        SingleLiveEvent dealerSelection = new SingleLiveEvent();
        this.dealerSelectionEvent = dealerSelection;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        MutableLiveData cities = new MutableLiveData();
        this.citiesLiveData = cities;
        MutableLiveData dealers = new MutableLiveData();
        this.dealersLiveData = dealers;
        MutableLiveData error = new MutableLiveData();
        this.errorLiveData = error;
        MutableLiveData appointment = new MutableLiveData();
        this.appointmentLiveData = appointment;

        // These assignments alias rather than copy: stateEvent and stateSelectionEvent are one
        // object, and likewise for the city and dealer pairs.
        this.stateEvent = stateSelection;
        this.cityEvent = citySelection;
        this.dealerEvent = dealerSelection;
        // The pairing crosses names: statesData is citiesLiveData, citiesData is errorLiveData,
        // dealersData is appointmentLiveData, and appointmentData is dealersLiveData, so code
        // using one name reads and writes the other holder.
        this.statesData = cities;
        this.citiesData = error;
        this.dealersData = appointment;
        this.appointmentData = dealers;
    }
}
