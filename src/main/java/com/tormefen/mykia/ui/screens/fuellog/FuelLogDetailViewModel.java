package com.tormefen.mykia.ui.screens.fuellog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class FuelLogDetailViewModel extends ViewModel {

   public final MutableLiveData details;
   public final MutableLiveData mutableLoading;
   public final MutableLiveData loading;
   public final MutableLiveData dataState;
   public final ApiRepository repository;
   public final UserRepository vehicleRepository;
   public final MutableLiveData mutableError;
   public final MutableLiveData error;
   public final MutableLiveData statusState;
   public final MutableLiveData extraState;
   // The names the fuel-log history screens and jobs use.
   /** First and last month of the history shown ("yyyy-MM"), and the customer it is for. */
   public final MutableLiveData startMonth = new MutableLiveData();
   public final MutableLiveData endMonth = new MutableLiveData();
   public final MutableLiveData customerId = new MutableLiveData();
   /** The history request's inputs under the names SubmitFuelLogJob reads. */
   public final MutableLiveData _vinState = customerId;
   public final MutableLiveData _formState = startMonth;
   public final MutableLiveData _fuelAmount = endMonth;
   /** The history list; observed as fuelLogListResponse. */
   public final MutableLiveData _submitResult = new MutableLiveData();
   public final MutableLiveData fuelLogListResponse = _submitResult;
   /** Result of a change to an entry; observed as commonResponse. */
   public final MutableLiveData commonResponse = new MutableLiveData();
   /** The result of deleting an entry (the same holder as commonResponse). */
   public final MutableLiveData _detail;
   /** The stored vehicle's summary (the same holder as loading, which the history screen observes). */
   public final MutableLiveData _vehicleState;


   /**
    * loading and error are the same objects as mutableLoading and mutableError, so a value set on
    * either is visible through both.
    */
   public FuelLogDetailViewModel(UserRepository vehicleRepository, ApiRepository repository) {
      this.repository = repository;
      this.vehicleRepository = vehicleRepository;
      this.details = new MutableLiveData();
      this.dataState = new MutableLiveData();
      this.mutableLoading = new MutableLiveData();
      this.loading = mutableLoading;
      this.mutableError = new MutableLiveData();
      this.error = mutableError;
      this.statusState = new MutableLiveData();
      new MutableLiveData();
      this.extraState = new MutableLiveData();
      this._detail = commonResponse;
      this._vehicleState = mutableLoading;
   }

   /**
    * Starts SubmitFuelLogJob with this view model and returns before that job finishes.
    */
   /** Loads the history for customerId between startMonth and endMonth. */
   public final void fetchFuelLogHistory() {
      fetchFuelDetails();
   }

   public final void fetchFuelDetails() {
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFuelLogJob(this, null));
   }
}
