package com.tormefen.mykia.ui.screens.scheduleappointment;

import androidx.lifecycle.d1;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.network.model.request.RequestSrBkngList;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * Only bookingList and the four save and fetch events get *View aliases, each the same object as
 * its source. The other fields, toastEvent included, are reached directly.
 */
public final class ScheduleAppointmentViewModel extends d1 {
    public final ApiRepository accountRepository;
    public final j0 bookingDetails;
    public final j0 bookingList;
    public final j0 bookingListView;
    public final j0 bookingNumber;
    public final UserRepository bookingRepository;
    public final j0 dateText;
    public final j0 dealerName;
    public final ApiRepository dealerRepository;
    public final SingleLiveEvent fetchErrorEvent;
    public final SingleLiveEvent fetchErrorEventView;
    public final SingleLiveEvent fetchSuccessEvent;
    public final SingleLiveEvent fetchSuccessEventView;
    public final j0 selectedDate;
    public final j0 selectedTime;
    public final j0 slotText;
    public final SingleLiveEvent saveErrorEvent;
    public final SingleLiveEvent saveErrorEventView;
    public final SingleLiveEvent saveSuccessEvent;
    public final SingleLiveEvent saveSuccessEventView;
    public final SingleLiveEvent toastEvent;
    public final j0 statusText;
    public final ApiRepository serviceRepository;
    public final j0 timeText;
    public final j0 vehicleDetails;
    // States the load classes of this screen publish to; _liveSrState is slotText, _vinState is
    // slotsMap and stepEvent (the cancel outcome) is dealerName, the names the fragment observes.
    public final ApiRepository apiRepository;
    public final j0 _loadState = new j0();
    public final j0 _availableDatesState = new j0();
    public final j0 stepEvent;
    public final j0 nicknameState = new j0();
    public final j0 _dealerState = new j0();
    public final j0 _liveSrState;
    public final j0 _servicesState;
    public final j0 _serviceTypesState;
    public final j0 serviceTime;
    public final j0 slotListState = new j0();
    public final j0 _srBookingListState;
    public final j0 _vinState = new j0();
    public final j0 slotsMap = _vinState;

    /**
     * Repositories are stored as given; bookingRepository is the only UserRepository among them.
     */
    public ScheduleAppointmentViewModel(ApiRepository serviceRepository, UserRepository bookingRepository, ApiRepository dealerRepository, ApiRepository accountRepository) {
        this.bookingDetails = new j0();
        this.bookingNumber = new j0();
        this.dealerName = new j0();
        this.vehicleDetails = new j0();
        this.statusText = new j0();
        this.dateText = new j0();
        this.timeText = new j0();
        this.slotText = new j0();
        this.bookingList = new j0();
        this.saveSuccessEvent = new SingleLiveEvent<>();
        this.saveErrorEvent = new SingleLiveEvent<>();
        this.fetchSuccessEvent = new SingleLiveEvent<>();
        this.fetchErrorEvent = new SingleLiveEvent<>();
        this.selectedDate = new j0();
        this.selectedTime = new j0();
        this.toastEvent = new SingleLiveEvent<>();
        this.dealerRepository = dealerRepository;
        this.bookingRepository = bookingRepository;
        this.serviceRepository = serviceRepository;
        this.accountRepository = accountRepository;
        this.apiRepository = serviceRepository;
        this._liveSrState = this.slotText;
        this.stepEvent = this.dealerName;
        // The work types, service types and drive types arrive where the fragment observes them
        // (save-success, save-error and fetch-success events), the booking list on timeText.
        this._servicesState = this.saveSuccessEvent;
        this._serviceTypesState = this.saveErrorEvent;
        this.serviceTime = this.fetchSuccessEvent;
        this._srBookingListState = this.timeText;
        this.bookingListView = this.bookingList;
        this.saveSuccessEventView = this.saveSuccessEvent;
        this.saveErrorEventView = this.saveErrorEvent;
        this.fetchSuccessEventView = this.fetchSuccessEvent;
        this.fetchErrorEventView = this.fetchErrorEvent;
    }

    /**
     * Hands str unchanged to a LoadTransmissionsCoroutine bound to this view model. Unlike
     * RsaViewModel.addToCart, the call's result is discarded, so callers get nothing back.
     */
    public final void fetchBooking(String str) {
        SubmitLiveServiceLambdaKt.getByGroupName(this, str);
    }

    /**
     * Same shape as fetchBooking: the request goes to a SaveBookingListCoroutine and the result is
     * discarded.
     */
    public final void saveBookingList(RequestSrBkngList requestSrBkngList) {
        SubmitLiveServiceLambdaKt.loadSrBookingList(this, requestSrBkngList);
    }

    /** The dealer's time slots for the chosen day, under the name the dealer spinner observes. */
    public final j0 getFilteredItems() {
        return dateText;
    }
}
