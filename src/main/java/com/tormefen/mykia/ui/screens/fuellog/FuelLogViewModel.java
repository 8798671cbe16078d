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
   }

   /**
    * Returns without waiting. The work is done by LoadFuelLogsJob, which receives this view model.
    */
   public final void fetchFuelLogs() {
      com.google.android.gms.common.wrappers.a.W(com.bumptech.glide.e.p(this), null, new LoadFuelLogsJob(this, null), 3);
   }
}
