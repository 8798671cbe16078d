/*
 * Keeps the repositories and the observable state and one-shot events for the booking flow and its
 * exchange and vehicle-of-interest steps; it has no methods beyond the constructor. Nearly every
 * holder is created once and then published under two or three field names, so a value posted
 * through any name reaches observers of all of them. A new field must either get its own instance
 * or alias an existing one, and that choice decides which observers fire.
 */
package com.tormefen.mykia.ui.screens.bookmykia;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class BookMyKiaViewModel extends ViewModel {

    /**
     * carRepository and dealerRepository share a type and are stored in parameter order, so
     * swapping the arguments silently swaps their roles.
     */
    public final ApiRepository carRepository;

    public final UserRepository userRepository;

    public final ApiRepository dealerRepository;

    public final MutableLiveData<String> searchQueryData;
    public final MutableLiveData<String> emailData;
    /**
     * cityData is a different instance from citiesData; only _cityData shares it.
     */
    public final MutableLiveData cityData;
    public final MutableLiveData citiesData;
    public final SingleLiveEvent errorEvent;
    public final SingleLiveEvent successEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent paymentEvent;
    public final SingleLiveEvent bookingEvent;
    public final SingleLiveEvent dialogEvent;
    public final SingleLiveEvent confirmEvent;
    public final SingleLiveEvent retryEvent;

    public final MutableLiveData<String> searchQuery;
    public final MutableLiveData<String> email;
    public final MutableLiveData cities;
    public final SingleLiveEvent error;
    public final SingleLiveEvent success;
    public final SingleLiveEvent retry;
    public final SingleLiveEvent navigation;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent payment;
    public final SingleLiveEvent booking;
    public final SingleLiveEvent dialog;
    public final SingleLiveEvent confirm;

    public final MutableLiveData dealersData;
    public final MutableLiveData dealers;
    public final SingleLiveEvent orderEvent;
    public final MutableLiveData statesData;
    public final MutableLiveData states;
    public final MutableLiveData modelsData;
    public final MutableLiveData models;
    public final MutableLiveData trimsData;
    public final MutableLiveData trims;
    public final MutableLiveData exteriorColorsData;
    public final MutableLiveData exteriorColors;
    public final MutableLiveData interiorColorsData;
    public final MutableLiveData interiorColors;

    // The same holders under the names the fetch jobs and the screen use.
    public final MutableLiveData _modelsData;
    public final MutableLiveData _statesData;
    public final MutableLiveData _dealersData;
    public final MutableLiveData _trimsData;
    public final MutableLiveData _citiesData;
    public final MutableLiveData _cityData;
    public final MutableLiveData statusEvent;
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
    public final MutableLiveData _amountData;
    public final MutableLiveData _colorsData;
    /**
     * _dealerSelectedEvent is a plain MutableLiveData, not a SingleLiveEvent, so as standard
     * LiveData it keeps its last value and hands it to each observer that starts observing later.
     */
    public final MutableLiveData _dealerSelectedEvent;
    public final MutableLiveData dealerSelectedEvent;
    public final MutableLiveData colors;
    // The vehicle-of-interest step's holders under the names it observes.
    public final SingleLiveEvent bookingStatusResponse;
    public final SingleLiveEvent vehicleSalesModelsResponse;
    public final SingleLiveEvent getScheduleTimeSlotResponse;
    public final SingleLiveEvent getBookingDataResponse;
    public final MutableLiveData amount;
    // Exchange step one: years and the customer's details.
    public final MutableLiveData yearsData;
    public final MutableLiveData customerDetailsData;

    public BookMyKiaViewModel(ApiRepository carRepository, UserRepository userRepository, ApiRepository dealerRepository) {
        this.carRepository = carRepository;
        this.userRepository = userRepository;
        this.dealerRepository = dealerRepository;
        // searchQueryData and emailData are built with an empty string. Every other MutableLiveData here uses
        // the no-argument constructor.
        searchQueryData = new MutableLiveData("");
        emailData = new MutableLiveData("");
        cityData = new MutableLiveData();
        citiesData = new MutableLiveData();
        errorEvent = new SingleLiveEvent<>();
        successEvent = new SingleLiveEvent<>();
        navigationEvent = new SingleLiveEvent<>();
        loadingEvent = new SingleLiveEvent<>();
        paymentEvent = new SingleLiveEvent<>();
        bookingEvent = new SingleLiveEvent<>();
        dialogEvent = new SingleLiveEvent<>();
        confirmEvent = new SingleLiveEvent<>();
        retryEvent = new SingleLiveEvent<>();
        // Each assignment here binds a public name to an instance created above; none of them
        // creates a holder.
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
        dealersData = new MutableLiveData();
        dealers = dealersData;
        // orderEvent has no second name, and exteriorColors and interiorColors have no underscore
        // alias; _colorsData below is a separate holder from both.
        orderEvent = new SingleLiveEvent<>();
        statesData = new MutableLiveData();
        states = statesData;
        modelsData = new MutableLiveData();
        models = modelsData;
        trimsData = new MutableLiveData();
        trims = trimsData;
        exteriorColorsData = new MutableLiveData();
        exteriorColors = exteriorColorsData;
        interiorColorsData = new MutableLiveData();
        interiorColors = interiorColorsData;
        _modelsData = modelsData;
        _statesData = statesData;
        _dealersData = dealersData;
        _trimsData = trimsData;
        _citiesData = citiesData;
        _cityData = cityData;
        // statusEvent is not a holder of its own but citiesData itself, so a value posted as a
        // status also replaces the city list seen through cities and _citiesData, and the reverse.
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
        _amountData = new MutableLiveData();
        _colorsData = new MutableLiveData();
        _dealerSelectedEvent = new MutableLiveData();
        dealerSelectedEvent = _dealerSelectedEvent;
        colors = _colorsData;
        // These four reuse existing events: a booking status goes through booking, sales models
        // through success, time slots through navigation and booking data through payment, so
        // observers of those older names fire for them too.
        bookingStatusResponse = bookingEvent;
        vehicleSalesModelsResponse = successEvent;
        getScheduleTimeSlotResponse = navigationEvent;
        getBookingDataResponse = paymentEvent;
        amount = _amountData;
        // yearsData and customerDetailsData are created last and get no second name.
        yearsData = new MutableLiveData();
        customerDetailsData = new MutableLiveData();
    }
}
