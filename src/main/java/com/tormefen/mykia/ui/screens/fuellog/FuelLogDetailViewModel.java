package com.tormefen.mykia.ui.screens.fuellog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;

public final class FuelLogDetailViewModel extends ViewModel {

   public final j0 details;
   public final j0 mutableLoading;
   public final j0 loading;
   public final j0 dataState;
   public final ApiRepository repository;
   public final UserRepository vehicleRepository;
   public final j0 mutableError;
   public final j0 error;
   public final j0 statusState;
   public final j0 extraState;
   // The names the fuel-log history screens and jobs use.
   /** First and last month of the history shown ("yyyy-MM"), and the customer it is for. */
   public final j0 startMonth = new j0();
   public final j0 endMonth = new j0();
   public final j0 customerId = new j0();
   /** The history request's inputs under the names SubmitFuelLogJob reads. */
   public final j0 _vinState = customerId;
   public final j0 _formState = startMonth;
   public final j0 _fuelAmount = endMonth;
   /** The history list; observed as fuelLogListResponse. */
   public final j0 _submitResult = new j0();
   public final j0 fuelLogListResponse = _submitResult;
   /** Result of a change to an entry; observed as commonResponse. */
   public final j0 commonResponse = new j0();
   /** The result of deleting an entry (the same holder as commonResponse). */
   public final j0 _detail;
   /** The stored vehicle's summary (the same holder as loading, which the history screen observes). */
   public final j0 _vehicleState;


   /**
    * loading and error are the same objects as mutableLoading and mutableError, so a value set on
    * either is visible through both.
    */
   public FuelLogDetailViewModel(UserRepository vehicleRepository, ApiRepository repository) {
      this.repository = repository;
      this.vehicleRepository = vehicleRepository;
      this.details = new j0();
      this.dataState = new j0();
      this.mutableLoading = new j0();
      this.loading = mutableLoading;
      this.mutableError = new j0();
      this.error = mutableError;
      this.statusState = new j0();
      new j0();
      this.extraState = new j0();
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
      kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.e.p(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFuelLogJob(this, null));
   }
}
