/*
 * Holds one UserRepository, two ApiRepository references and many LiveData and SingleLiveEvent
 * holders as public fields. The read-only names profile, vehicles, services and feedbackTrigger
 * are the same objects as their mutable counterparts, so writes through either name reach the same
 * observers. fetchUserData is the only method. It launches a coroutine that hands this ViewModel
 * and both tokens to liveEventLoadCoroutine.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

import java.util.ArrayList;

public final class ExistingUserViewModel extends ViewModel {

   /**
    * The field named repository holds the UserRepository, while userRepository and
    * dealerRepository both hold ApiRepository instances, as the constructor's parameter types set.
    */
   public final UserRepository repository;
   public final ApiRepository userRepository;
   public final ApiRepository dealerRepository;
   public final MutableLiveData mutableServices;
   public final MutableLiveData services;
   public final MutableLiveData mutableRefresh;
   public final SingleLiveEvent mutableNavigation;
   public final MutableLiveData mutableProfile;
   public final MutableLiveData mutableVehicles;
   public final MutableLiveData profile;
   public final MutableLiveData vehicles;
   /**
    * Not final, so the list can be replaced after construction; it starts empty.
    */
   public ArrayList feedbackItems;
   public final MutableLiveData mutableStatus;
   public final SingleLiveEvent mutableErrorEvent;
   public final SingleLiveEvent mutableSuccessEvent;
   public final SingleLiveEvent mutableRating;
   public final SingleLiveEvent mutableFeedbackSubmit;
   public final SingleLiveEvent mutableVcSummary;
   public final SingleLiveEvent mutableFeedbackTrigger;
   /**
    * Same object as mutableFeedbackTrigger.
    */
   public final SingleLiveEvent feedbackTrigger;
   /**
    * These holders, and messageLive below, are created by field initialisers, which run before the
    * constructor body, so they are ready even though the constructor never touches them.
    */
   public final MutableLiveData<Object> dataLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> eventLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> formUrlEvent = new MutableLiveData<>();
   public final MutableLiveData<Object> tipLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> phoneLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> vehicleByVinEvent = new MutableLiveData<>();
   public final MutableLiveData<Object> startVcResult = new MutableLiveData<>();
   public final MutableLiveData<Object> customerDetailsLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> faqLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> listLiveData = new MutableLiveData<>();
   public final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();


   public ExistingUserViewModel(UserRepository repository, ApiRepository userRepository, ApiRepository dealerRepository) {
      this.repository = repository;
      this.userRepository = userRepository;
      this.dealerRepository = dealerRepository;
      this.mutableProfile = new MutableLiveData();
      this.mutableVehicles = new MutableLiveData();
      // profile and vehicles are aliases of the mutable holders, not copies.
      this.profile = mutableProfile;
      this.vehicles = mutableVehicles;
      this.feedbackItems = new ArrayList();
      this.mutableStatus = new MutableLiveData();
      this.mutableErrorEvent = new SingleLiveEvent();
      this.mutableSuccessEvent = new SingleLiveEvent();
      this.mutableRating = new SingleLiveEvent();
      this.mutableFeedbackSubmit = new SingleLiveEvent();
      this.mutableVcSummary = new SingleLiveEvent();
      this.mutableNavigation = new SingleLiveEvent();
      this.mutableServices = new MutableLiveData();
      this.services = mutableServices;
      this.mutableRefresh = new MutableLiveData();
      new MutableLiveData();
      this.mutableFeedbackTrigger = new SingleLiveEvent();
      this.feedbackTrigger = mutableFeedbackTrigger;
   }

   public final void fetchUserData(String token, String profileToken) {
      // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
      // EmptyCoroutineContext adds nothing to the scope's context, CoroutineStart.DEFAULT
      // schedules the job at once, and both tokens are passed through unchanged.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LiveEventLoadCoroutineKt.liveEventLoadCoroutine(this, token, profileToken, cont));
   }

   /** A downloaded image (Resource of ResponseVehicleImage), as the promo details screen observes it. */
   public final MutableLiveData<Object> messageLive = new MutableLiveData<>();
}
