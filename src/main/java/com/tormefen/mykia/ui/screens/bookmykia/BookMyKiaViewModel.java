package com.tormefen.mykia.ui.screens.bookmykia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class BookMyKiaViewModel extends ViewModel {

    public final ApiRepository carRepository;

    public final UserRepository userRepository;

    public final ApiRepository dealerRepository;

    public final j0<String> searchQueryData;
    public final j0<String> emailData;
    public final j0 cityData;
    public final j0 citiesData;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent paymentEvent;
    public final SingleLiveEvent bookingEvent;
    public final SingleLiveEvent dialogEvent;
    public final SingleLiveEvent confirmEvent;
    public final SingleLiveEvent retryEvent;

    public final j0<String> searchQuery;
    public final j0<String> email;
    public final j0 cities;
    public final SingleLiveEvent error;
    public final SingleLiveEvent success;
    public final SingleLiveEvent retry;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent payment;
    public final SingleLiveEvent booking;
    public final SingleLiveEvent dialog;
    public final SingleLiveEvent confirm;

    public final j0 dealersData;
    public final j0 dealers;
    public final SingleLiveEvent orderEvent;
    public final j0 statesData;
    public final j0 states;
    public final j0 modelsData;
    public final j0 models;
    public final j0 trimsData;
    public final j0 trims;
    public final j0 exteriorColorsData;
    public final j0 exteriorColors;
    public final j0 interiorColorsData;
    public final j0 interiorColors;

    // The same holders under the names the fetch jobs and the screen use.
    public final j0 _modelsData;
    public final j0 _statesData;
    public final j0 _dealersData;
    public final j0 _trimsData;
    public final j0 _citiesData;
    public final j0 _cityData;
    public final j0 statusEvent;
    public final SingleLiveEvent _errorEvent;
    public final SingleLiveEvent _successEvent;
    public final SingleLiveEvent _navigationEvent;
    public final SingleLiveEvent _loadingEvent;
    public final SingleLiveEvent _paymentEvent;
    public final SingleLiveEvent _bookingEvent;
    public final SingleLiveEvent _dialogEvent;
    public final SingleLiveEvent _confirmEvent;
    public final SingleLiveEvent _retryEvent;
    // Exchange and vehicle image results; no other name.
    public final j0 _amountData;
    public final j0 _colorsData;
    public final j0 _dealerSelectedEvent;
    public final j0 dealerSelectedEvent;
    public final j0 colors;
    // The vehicle-of-interest step's holders under the names it observes.
    public final SingleLiveEvent bookingStatusResponse;
    public final SingleLiveEvent vehicleSalesModelsResponse;
    public final SingleLiveEvent getScheduleTimeSlotResponse;
    public final SingleLiveEvent getBookingDataResponse;
    public final j0 amount;
    // Exchange step one: years and the customer's details.
    public final j0 yearsData;
    public final j0 customerDetailsData;

    /**
     * carRepository and dealerRepository share a type, so swapping the first and third arguments
     * still compiles.
     */
    public BookMyKiaViewModel(ApiRepository carRepository, UserRepository userRepository, ApiRepository dealerRepository) {
        this.carRepository = carRepository;
        this.userRepository = userRepository;
        this.dealerRepository = dealerRepository;
        // searchQueryData and emailData are built with an empty string. Every other j0 here uses
        // the no-argument constructor.
        searchQueryData = new j0("");
        emailData = new j0("");
        // cityData has no public second name, unlike citiesData and the other *Data fields.
        cityData = new j0();
        citiesData = new j0();
        errorEvent = new SingleLiveEvent<>();
        successEvent = new SingleLiveEvent<>();
        navigationEvent = new SingleLiveEvent<>();
        loadingEvent = new SingleLiveEvent<>();
        paymentEvent = new SingleLiveEvent<>();
        bookingEvent = new SingleLiveEvent<>();
        dialogEvent = new SingleLiveEvent<>();
        confirmEvent = new SingleLiveEvent<>();
        retryEvent = new SingleLiveEvent<>();
        // Each of these is the same object as its *Data or *Event field, not a copy, so a value
        // set through one is read through the other.
        searchQuery = searchQueryData;
        email = emailData;
        cities = citiesData;
        error = errorEvent;
        success = successEvent;
        retry = retryEvent;
        navigation = navigationEvent;
        loading = loadingEvent;
        payment = paymentEvent;
        booking = bookingEvent;
        dialog = dialogEvent;
        confirm = confirmEvent;
        dealersData = new j0();
        dealers = dealersData;
        // orderEvent has no second name, unlike the other events.
        orderEvent = new SingleLiveEvent<>();
        statesData = new j0();
        states = statesData;
        modelsData = new j0();
        models = modelsData;
        trimsData = new j0();
        trims = trimsData;
        exteriorColorsData = new j0();
        exteriorColors = exteriorColorsData;
        interiorColorsData = new j0();
        interiorColors = interiorColorsData;
        _modelsData = modelsData;
        _statesData = statesData;
        _dealersData = dealersData;
        _trimsData = trimsData;
        _citiesData = citiesData;
        _cityData = cityData;
        statusEvent = citiesData;
        _errorEvent = errorEvent;
        _successEvent = successEvent;
        _navigationEvent = navigationEvent;
        _loadingEvent = loadingEvent;
        _paymentEvent = paymentEvent;
        _bookingEvent = bookingEvent;
        _dialogEvent = dialogEvent;
        _confirmEvent = confirmEvent;
        _retryEvent = retryEvent;
        _amountData = new j0();
        _colorsData = new j0();
        _dealerSelectedEvent = new j0();
        dealerSelectedEvent = _dealerSelectedEvent;
        colors = _colorsData;
        bookingStatusResponse = bookingEvent;
        vehicleSalesModelsResponse = successEvent;
        getScheduleTimeSlotResponse = navigationEvent;
        getBookingDataResponse = paymentEvent;
        amount = _amountData;
        yearsData = new j0();
        customerDetailsData = new j0();
    }
}
