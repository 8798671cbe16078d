/*
 * Holds the appointment screen's state: four repositories, plain LiveData holders, one-shot
 * events, and a set of state fields. Most state fields are aliases of holders created in the
 * constructor, so a post to _servicesState, for example, reaches observers of saveSuccessEvent.
 * fetchBooking and saveBookingList only hand their argument to SubmitLiveServiceLambdaKt.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.network.model.request.RequestSrBkngList;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ScheduleAppointmentViewModel extends ViewModel {
    public final ApiRepository accountRepository;
    public final MutableLiveData bookingDetails;
    public final MutableLiveData bookingList;
    public final MutableLiveData bookingListView;
    public final MutableLiveData bookingNumber;
    public final UserRepository bookingRepository;
    public final MutableLiveData dateText;
    public final MutableLiveData dealerName;
    public final ApiRepository dealerRepository;
    public final SingleLiveEvent fetchErrorEvent;
    public final SingleLiveEvent fetchErrorEventView;
    public final SingleLiveEvent fetchSuccessEvent;
    public final SingleLiveEvent fetchSuccessEventView;
    public final MutableLiveData selectedDate;
    public final MutableLiveData selectedTime;
    public final MutableLiveData slotText;
    public final SingleLiveEvent saveErrorEvent;
    public final SingleLiveEvent saveErrorEventView;
    public final SingleLiveEvent saveSuccessEvent;
    public final SingleLiveEvent saveSuccessEventView;
    public final SingleLiveEvent toastEvent;
    public final MutableLiveData statusText;
    public final ApiRepository serviceRepository;
    public final MutableLiveData timeText;
    public final MutableLiveData vehicleDetails;
    // States the load classes of this screen publish to; _liveSrState is slotText, _vinState is
    // slotsMap and stepEvent (the cancel outcome) is dealerName, the names the fragment observes.
    public final ApiRepository apiRepository;
    /**
     * Field initializers run in declaration order before the constructor body, so these five
     * holders are objects of their own, shared with nothing the constructor creates; only
     * _vinState gains an alias, slotsMap.
     */
    public final MutableLiveData _loadState = new MutableLiveData();
    public final MutableLiveData _availableDatesState = new MutableLiveData();
    public final MutableLiveData stepEvent;
    public final MutableLiveData nicknameState = new MutableLiveData();
    public final MutableLiveData _dealerState = new MutableLiveData();
    public final MutableLiveData _liveSrState;
    public final MutableLiveData _servicesState;
    public final MutableLiveData _serviceTypesState;
    public final MutableLiveData serviceTime;
    public final MutableLiveData slotListState = new MutableLiveData();
    public final MutableLiveData _srBookingListState;
    public final MutableLiveData _vinState = new MutableLiveData();
    /**
     * slotsMap must stay declared after _vinState, because this initializer reads it and a forward
     * reference by simple name would not compile.
     */
    public final MutableLiveData slotsMap = _vinState;

    /**
     * Arguments come in the order service, booking, dealer, account; serviceRepository is also
     * stored as apiRepository, so both names reach one repository.
     */
    public ScheduleAppointmentViewModel(ApiRepository serviceRepository, UserRepository bookingRepository, ApiRepository dealerRepository, ApiRepository accountRepository) {
        this.bookingDetails = new MutableLiveData();
        this.bookingNumber = new MutableLiveData();
        this.dealerName = new MutableLiveData();
        this.vehicleDetails = new MutableLiveData();
        this.statusText = new MutableLiveData();
        this.dateText = new MutableLiveData();
        this.timeText = new MutableLiveData();
        this.slotText = new MutableLiveData();
        this.bookingList = new MutableLiveData();
        this.saveSuccessEvent = new SingleLiveEvent<>();
        this.saveErrorEvent = new SingleLiveEvent<>();
        this.fetchSuccessEvent = new SingleLiveEvent<>();
        this.fetchErrorEvent = new SingleLiveEvent<>();
        this.selectedDate = new MutableLiveData();
        this.selectedTime = new MutableLiveData();
        this.toastEvent = new SingleLiveEvent<>();
        this.dealerRepository = dealerRepository;
        this.bookingRepository = bookingRepository;
        this.serviceRepository = serviceRepository;
        this.accountRepository = accountRepository;
        this.apiRepository = serviceRepository;
        // Aliases must follow the creation of their holders: _liveSrState read before slotText was
        // set would capture null and keep it, since the field is final.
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

    public final void fetchBooking(String str) {
        // Returns nothing; the delegate receives this ViewModel, and through it every public
        // holder, so any outcome has to show up in those holders.
        SubmitLiveServiceLambdaKt.getByGroupName(this, str);
    }

    public final void saveBookingList(RequestSrBkngList requestSrBkngList) {
        SubmitLiveServiceLambdaKt.loadSrBookingList(this, requestSrBkngList);
    }

    /** The dealer's time slots for the chosen day, under the name the dealer spinner observes. */
    public final MutableLiveData getFilteredItems() {
        // Returns the very object held in dateText, not a copy, so observers of either name see
        // the same values.
        return dateText;
    }
}
