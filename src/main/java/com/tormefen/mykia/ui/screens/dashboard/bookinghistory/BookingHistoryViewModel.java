/*
 * Booking-history view model that keeps an API repository, a user repository and two event
 * objects; it defines no methods, so screens use these fields directly.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class BookingHistoryViewModel extends ViewModel {

    public final ApiRepository bookingRepository;
    public final UserRepository sessionRepository;

    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent loadingLiveEvent;
    public final SingleLiveEvent errorEvent;

    /**
     * The user repository comes first here, the reverse of the field order.
     */
    public BookingHistoryViewModel(UserRepository sessionRepo, ApiRepository bookingRepo) {
        this.bookingRepository = bookingRepo;
        this.sessionRepository = sessionRepo;

        this.loadingEvent = new SingleLiveEvent();
        // Both loading names refer to one event object.
        this.loadingLiveEvent = this.loadingEvent;
        this.errorEvent = new SingleLiveEvent();
    }
}
