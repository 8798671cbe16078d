/*
 * A view model for a feedback form that holds three ApiRepository instances, a UserRepository, and
 * several single-delivery events and LiveData holders. Many public fields are second names for one
 * object: submitResult, loadingResult, errorResult and successResult alias the matching events,
 * statusResult and optionsResult alias their data holders, and three extra repository fields all
 * point at settingsRepository. Its only method, sendFeedback, starts a coroutine in the view
 * model's scope that hands the given string and this view model to
 * LoadCitiesCoroutineKt.loadCities.
 */
package com.tormefen.mykia.ui.screens.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModelKt;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class FeedbackViewModel extends ViewModel {
   public final ApiRepository feedbackRepository;
   public final ApiRepository profileRepository;
   public final ApiRepository settingsRepository;
   public final UserRepository repository;
   public final SingleLiveEvent uiEvent;
   public final SingleLiveEvent uiEventAlias;
   public final SingleLiveEvent submitEvent;
   public final SingleLiveEvent submitResult;
   public final SingleLiveEvent loadingEvent;
   public final SingleLiveEvent loadingResult;
   public final SingleLiveEvent errorEvent;
   public final SingleLiveEvent errorResult;
   public final SingleLiveEvent successEvent;
   public final SingleLiveEvent successResult;
   public final MutableLiveData statusData;
   public final MutableLiveData statusResult;
   public final MutableLiveData optionsData;
   public final MutableLiveData optionsResult;
   public final MutableLiveData summaryData;
   public final MutableLiveData questionData;
   public final MutableLiveData answerData;
   public final MutableLiveData ratingData;
   public final MutableLiveData commentData;
   // Also read under these names by the form's loaders and the fragment.
   public final ApiRepository cityRepository;
   public final ApiRepository lookupRepository;
   public final ApiRepository apiRepository;
   public final SingleLiveEvent remarksEvent;
   public final SingleLiveEvent complaintResult;
   public final SingleLiveEvent navigateResult;

   /**
    * The parameter order differs from the field order: the first argument becomes
    * profileRepository and the fourth settingsRepository, so callers must pass them in exactly
    * this order.
    */
   public FeedbackViewModel(ApiRepository profileRepository, UserRepository repository, ApiRepository feedbackRepository, ApiRepository settingsRepository) {
      this.repository = repository;
      this.feedbackRepository = feedbackRepository;
      this.profileRepository = profileRepository;
      this.settingsRepository = settingsRepository;
      this.submitEvent = new SingleLiveEvent<>();
      this.loadingEvent = new SingleLiveEvent<>();
      this.errorEvent = new SingleLiveEvent<>();
      this.successEvent = new SingleLiveEvent<>();
      // Each of these four result fields is the same object as the event created just above, so
      // observers of either name receive the same values.
      this.submitResult = this.submitEvent;
      this.loadingResult = this.loadingEvent;
      this.errorResult = this.errorEvent;
      this.successResult = this.successEvent;
      this.statusData = new MutableLiveData();
      // statusResult is a second name for statusData, not a separate holder.
      this.statusResult = this.statusData;
      // Instance created but never kept
      new MutableLiveData();
      this.summaryData = new MutableLiveData();
      this.questionData = new MutableLiveData();
      this.answerData = new MutableLiveData();
      this.ratingData = new MutableLiveData();
      this.uiEvent = new SingleLiveEvent<>();
      // uiEventAlias names the same event, so a value set on either field reaches observers of
      // both.
      this.uiEventAlias = this.uiEvent;
      this.optionsData = new MutableLiveData();
      // Instance created but never kept
      new MutableLiveData();
      // optionsResult refers to optionsData, the holder created a few steps earlier, not to the
      // instance created and dropped just above.
      this.optionsResult = this.optionsData;
      this.commentData = new MutableLiveData();
      // All three fields refer to settingsRepository, the fourth constructor argument; no further
      // repository is created.
      this.cityRepository = settingsRepository;
      this.lookupRepository = settingsRepository;
      this.apiRepository = settingsRepository;
      // The states of a model arrive with the other loading results.
      this.remarksEvent = this.loadingEvent;
      // complaintResult is a fresh event; navigateResult is only a second name for it.
      this.complaintResult = new SingleLiveEvent<>();
      this.navigateResult = this.complaintResult;
   }

   /**
    * Returns at once without waiting; the work runs in the launched coroutine, which the view
    * model scope cancels when the view model is cleared.
    */
   public final void sendFeedback(String sentiment) {
      // The sentiment goes to LoadCitiesCoroutine as given, together with this view model, and is
      // launched in ViewModelKt.getViewModelScope(this).
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LoadCitiesCoroutineKt.loadCities(this, sentiment, cont));
   }
}
