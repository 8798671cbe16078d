package com.tormefen.mykia.ui.screens.home.existinguser;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

import java.util.ArrayList;

/**
 * profile, vehicles, services and feedbackTrigger are the same objects as their mutable holders.
 * The other mutable holders have no read-only alias here.
 */
public final class ExistingUserViewModel extends ViewModel {

   public final UserRepository repository;
   public final ApiRepository userRepository;
   public final ApiRepository dealerRepository;
   public final j0 mutableServices;
   public final j0 services;
   public final j0 mutableRefresh;
   public final SingleLiveEvent mutableNavigation;
   public final j0 mutableProfile;
   public final j0 mutableVehicles;
   public final j0 profile;
   public final j0 vehicles;
   /**
    * This field is not final and starts as an empty list, so it can be replaced after
    * construction.
    */
   public ArrayList feedbackItems;
   public final j0 mutableStatus;
   public final SingleLiveEvent mutableErrorEvent;
   public final SingleLiveEvent mutableSuccessEvent;
   public final SingleLiveEvent mutableRating;
   public final SingleLiveEvent mutableFeedbackSubmit;
   public final SingleLiveEvent mutableVcSummary;
   public final SingleLiveEvent mutableFeedbackTrigger;
   public final SingleLiveEvent feedbackTrigger;
   public final j0<Object> dataLiveData = new j0<>();
   public final j0<Object> eventLiveData = new j0<>();
   public final j0<Object> formUrlEvent = new j0<>();
   public final j0<Object> tipLiveData = new j0<>();
   public final j0<Object> phoneLiveData = new j0<>();
   public final j0<Object> vehicleByVinEvent = new j0<>();
   public final j0<Object> startVcResult = new j0<>();
   public final j0<Object> customerDetailsLiveData = new j0<>();
   public final j0<Object> faqLiveData = new j0<>();
   public final j0<Object> listLiveData = new j0<>();
   public final j0<Object> resultLiveData = new j0<>();


   public ExistingUserViewModel(UserRepository repository, ApiRepository userRepository, ApiRepository dealerRepository) {
      this.repository = repository;
      this.userRepository = userRepository;
      this.dealerRepository = dealerRepository;
      this.mutableProfile = new j0();
      this.mutableVehicles = new j0();
      this.profile = mutableProfile;
      this.vehicles = mutableVehicles;
      this.feedbackItems = new ArrayList();
      this.mutableStatus = new j0();
      this.mutableErrorEvent = new SingleLiveEvent();
      this.mutableSuccessEvent = new SingleLiveEvent();
      this.mutableRating = new SingleLiveEvent();
      this.mutableFeedbackSubmit = new SingleLiveEvent();
      this.mutableVcSummary = new SingleLiveEvent();
      this.mutableNavigation = new SingleLiveEvent();
      this.mutableServices = new j0();
      this.services = mutableServices;
      this.mutableRefresh = new j0();
      new j0();
      this.mutableFeedbackTrigger = new SingleLiveEvent();
      this.feedbackTrigger = mutableFeedbackTrigger;
   }

   /**
    * Both tokens are passed unchanged to LiveEventLoadCoroutine, and the call returns without
    * waiting for that work.
    */
   public final void fetchUserData(String token, String profileToken) {
      kotlinx.coroutines.BuildersKt.launch(com.bumptech.glide.e.p(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LiveEventLoadCoroutineKt.liveEventLoadCoroutine(this, token, profileToken, cont));
   }

   /** A downloaded image (Resource of ResponseVehicleImage), as the promo details screen observes it. */
   public final j0<Object> messageLive = new j0<>();
}
