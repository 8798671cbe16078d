package com.tormefen.mykia.ui.screens.fuellog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

/**
 * fuelSummaryView, navigation, errorEvent and successEvent are the same objects as their backing
 * holders, so anything posted to one shows through the other.
 */
public final class FuelLogViewModel extends ViewModel {

   public final ApiRepository userRepository;
   public final UserRepository vehicleRepository;
   public final ApiRepository repository;
   public final ApiRepository dealerRepository;
   public final j0 loading;
   public final j0 fuelLogs;
   public final j0 mutableNavigation;
   public final j0 navigation;
   public final j0 fuelSummary;
   public final j0 fuelSummaryView;
   public final j0 submitState;
   public final SingleLiveEvent mutableErrorEvent;
   public final SingleLiveEvent mutableSuccessEvent;
   public final SingleLiveEvent errorEvent;
   public final SingleLiveEvent successEvent;
   // The names the fuel-log jobs write and the screens observe.
   /** Result of adding an entry (the same holder as fuelLogs). */
   public final j0 _fuelLogs;
   /** Result of editing an entry; observed as fuelLogState. */
   public final j0 _editState = new j0();
   public final j0 fuelLogState = _editState;
   /** One entry fetched for editing; observed as fuelLogDetails. */
   public final j0 _fuelLogEntryEvent = new j0();
   public final j0 fuelLogDetails = _fuelLogEntryEvent;
   /** The states the forms offer (FetchFuelLogListJob); the add screen observes them as errorEvent. */
   public final j0 _fuelLogListEvent;
   /** The loading flag, observed as loadingState (edit screen). */
   public final j0<Boolean> loadingState;
   /** The customer's details (the same holder as fuelSummary), observed as loadingEvent (add screen). */
   public final j0 loadingEvent;
   /** The fill categories (fully / partially filled). */
   public final j0 statusCodes = new j0();
   /** The same holder as statusCodes, under the names FetchVehicleInfoJob writes and the edit screen observes. */
   public final j0 _vehicleInfo = statusCodes;
   public final j0 vehicleInfo = _vehicleInfo;
   /** The customer's vehicles (the same holder as navigation, which the add screen observes). */
   public final j0 _vinDetailsState;
   /** The summary of the stored vehicle (the same holder as fuelSummary). */
   public final j0 _fuelSummary;
   /** Errors, under the name the edit screen observes. */
   public final SingleLiveEvent error;
   /** Repositories under the names the jobs use. */
   public final ApiRepository fuelLogEventRepository;
   public final ApiRepository vehicleInfoRepository;


   public FuelLogViewModel(ApiRepository userRepository, ApiRepository repository, UserRepository vehicleRepository, ApiRepository dealerRepository) {
      this.userRepository = userRepository;
      this.vehicleRepository = vehicleRepository;
      this.repository = repository;
      this.dealerRepository = dealerRepository;
      this.loading = new j0();
      this.fuelLogs = new j0();
      this.submitState = new j0();
      this.fuelSummary = new j0();
      this.fuelSummaryView = fuelSummary;
      this.mutableErrorEvent = new SingleLiveEvent();
      this.mutableSuccessEvent = new SingleLiveEvent();
      this.errorEvent = mutableErrorEvent;
      this.successEvent = mutableSuccessEvent;
      this.mutableNavigation = new j0();
      this.navigation = mutableNavigation;
      this._vinDetailsState = mutableNavigation;
      this._fuelLogs = fuelLogs;
      this._fuelSummary = fuelSummary;
      this.error = errorEvent;
      this.fuelLogEventRepository = repository;
      this._fuelLogListEvent = mutableErrorEvent;
      this.loadingState = loading;
      this.loadingEvent = fuelSummary;
      this.vehicleInfoRepository = repository;
   }

   /**
    * Returns without waiting. The work is done by LoadFuelLogsJob, which receives this view model.
    */
   public final void fetchFuelLogs() {
      kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.e.p(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFuelLogsJob(this, null));
   }
}
