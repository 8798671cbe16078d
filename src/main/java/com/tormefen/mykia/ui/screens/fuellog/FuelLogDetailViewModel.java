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
   }

   /**
    * Starts SubmitFuelLogJob with this view model and returns before that job finishes.
    */
   public final void fetchFuelDetails() {
      com.google.android.gms.common.wrappers.a.W(com.bumptech.glide.e.p(this), null, new SubmitFuelLogJob(this, null), 3);
   }
}
