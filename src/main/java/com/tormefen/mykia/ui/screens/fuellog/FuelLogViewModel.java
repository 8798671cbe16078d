package com.tormefen.mykia.ui.screens.fuellog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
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
   public final MutableLiveData loading;
   public final MutableLiveData fuelLogs;
   public final MutableLiveData mutableNavigation;
   public final MutableLiveData navigation;
   public final MutableLiveData fuelSummary;
   public final MutableLiveData fuelSummaryView;
   public final MutableLiveData submitState;
   public final SingleLiveEvent mutableErrorEvent;
   public final SingleLiveEvent mutableSuccessEvent;
   public final SingleLiveEvent errorEvent;
   public final SingleLiveEvent successEvent;
   // The names the fuel-log jobs write and the screens observe.
   /** Result of adding an entry (the same holder as fuelLogs). */
   public final MutableLiveData _fuelLogs;
   /** Result of editing an entry; observed as fuelLogState. */
   public final MutableLiveData _editState = new MutableLiveData();
   public final MutableLiveData fuelLogState = _editState;
   /** One entry fetched for editing; observed as fuelLogDetails. */
   public final MutableLiveData _fuelLogEntryEvent = new MutableLiveData();
   public final MutableLiveData fuelLogDetails = _fuelLogEntryEvent;
   /** The states the forms offer (FetchFuelLogListJob); the add screen observes them as errorEvent. */
   public final MutableLiveData _fuelLogListEvent;
   /** The loading flag, observed as loadingState (edit screen). */
   public final MutableLiveData<Boolean> loadingState;
   /** The customer's details (the same holder as fuelSummary), observed as loadingEvent (add screen). */
   public final MutableLiveData loadingEvent;
   /** The fill categories (fully / partially filled). */
   public final MutableLiveData statusCodes = new MutableLiveData();
   /** The same holder as statusCodes, under the names FetchVehicleInfoJob writes and the edit screen observes. */
   public final MutableLiveData _vehicleInfo = statusCodes;
   public final MutableLiveData vehicleInfo = _vehicleInfo;
   /** The customer's vehicles (the same holder as navigation, which the add screen observes). */
   public final MutableLiveData _vinDetailsState;
   /** The summary of the stored vehicle (the same holder as fuelSummary). */
   public final MutableLiveData _fuelSummary;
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
      this.loading = new MutableLiveData();
      this.fuelLogs = new MutableLiveData();
      this.submitState = new MutableLiveData();
      this.fuelSummary = new MutableLiveData();
      this.fuelSummaryView = fuelSummary;
      this.mutableErrorEvent = new SingleLiveEvent();
      this.mutableSuccessEvent = new SingleLiveEvent();
      this.errorEvent = mutableErrorEvent;
      this.successEvent = mutableSuccessEvent;
      this.mutableNavigation = new MutableLiveData();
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
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFuelLogsJob(this, null));
   }
}
